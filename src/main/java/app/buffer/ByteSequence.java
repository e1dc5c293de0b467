package app.buffer;

/** okio's ByteString: its length and bytes. */
public abstract class ByteSequence {
    public abstract int size();

    public abstract byte getByte(int index);
}
