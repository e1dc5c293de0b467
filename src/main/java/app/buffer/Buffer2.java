package app.buffer;

/** okio's Buffer, with its size readable as a field. */
public final class Buffer2 {
    public final okio.Buffer buffer = new okio.Buffer();
    public long size;

    public void writeInt(int value) {
        buffer.writeInt(value);
        size = buffer.size();
    }

    public void write(Buffer2 source) {
        buffer.write(source.buffer, source.size);
        size = buffer.size();
        source.size = 0;
    }
}
