package io.ktor.utils.io;

import java.nio.ByteBuffer;

/** Ktor's ByteBufferChannel under its R8 name: a read channel over the given bytes. */
public final class r_2 extends ByteBufferChannel {

    public r_2(byte[] content) {
        super(ByteBuffer.wrap(content));
    }

    /** Closes the channel with the cause. */
    public final void i(Throwable cause) {
        close(cause);
    }
}
