package app.codec;

import jb.b_2;
import ld.a_2;

/** Holds a copy of the given bytes for a {@link ScaleLevel}. */
public final class ProcessedBytes extends a_2 {
    public final byte[] bytes;

    public ProcessedBytes(ScaleLevel mode, byte[] bytes) {
        super(mode);
        // The field keeps whatever b_2.s returns for the argument.
        this.bytes = b_2.s(bytes);
    }
}
