package app.flatbuffer;

import java.nio.ByteBuffer;

import androidx.emoji2.text.flatbuffer.Utf8;

/**
 * Base for tables read from a {@link ByteBuffer}.
 */
public abstract class FlatTable {
    public FlatTable() {
        Utf8.getDefault();
    }

    /**
     * Position of the table in the buffer.
     */
    public int tablePos;
    public Object buffer;
    public int vtableOffset;
    public int vtableLength;

    /**
     * Reads a vtable entry.
     *
     * @param index Offset of the entry inside the vtable.
     * @return The stored field offset, or 0 when the index lies past the vtable.
     */
    public final int getFieldOffset(int index) {
        // An index at or past vtableLength yields 0 without reading the buffer.
        return index < vtableLength ? ((ByteBuffer) buffer).getShort(vtableOffset + index) : 0;
    }

    /**
     * Points this table at {@code pos} in {@code buff} and reads its vtable; a null buffer resets everything.
     *
     * @param pos  Position of the table in the buffer.
     * @param buff The ByteBuffer to use.
     */
    public final void initTable(int pos, ByteBuffer buff) {
        this.buffer = buff;
        if (this.buffer != null) {
            tablePos = pos;

            // The int at tablePos is subtracted from tablePos: a table at 100 holding 12 puts the
            // vtable at 88.
            vtableOffset = tablePos - buff.getInt(tablePos);
            // The vtable's first short is taken as its length and bounds getFieldOffset.
            vtableLength = ((ByteBuffer) this.buffer).getShort(vtableOffset);
        } else {
            tablePos = 0;
            vtableOffset = 0;
            vtableLength = 0;
        }
    }
}
