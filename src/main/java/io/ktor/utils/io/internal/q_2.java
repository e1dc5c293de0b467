package io.ktor.utils.io.internal;

import io.ktor.util.logging.KtorSimpleLoggerJvmKt;
import io.ktor.utils.io.r_2;
import logging.Log;

/** R8-merged file facade; c: ByteReadChannel(bytes); d: KtorSimpleLogger(name). */
public final class q_2 {

    private q_2() {
    }

    public static r_2 c(byte[] content) {
        return new r_2(content);
    }

    public static Log d(String name) {
        return new Log(KtorSimpleLoggerJvmKt.KtorSimpleLogger(name));
    }
}
