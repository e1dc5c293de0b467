/*
 * Wraps a channel's readable side as a blocking InputStream and forwards every read and close to
 * that stream unchanged, so callers use plain java.io reads.
 */
package io.ktor.utils.io.jvm.javaio;

import java.io.IOException;
import java.io.InputStream;

/** Ktor's InputAdapter: a ByteReadChannel read as a blocking InputStream (BlockingKt.toInputStream). */
public final class i_2 extends InputStream {
    private final InputStream input;

    public i_2(io.ktor.utils.io.v_2 channel, kotlinx.coroutines.Job parent) {
        // The stream is built over the channel that a() returns, and parent is handed on as the
        // adapter's parent Job.
        this.input = BlockingKt.toInputStream(channel.a(), parent);
    }

    @Override
    public int read() throws IOException {
        return input.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return input.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        input.close();
    }
}
