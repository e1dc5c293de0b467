package io.ktor.utils.io.internal;

import java.io.Closeable;
import java.io.Reader;
import java.util.List;
import java.util.Locale;

import io.ktor.util.logging.KtorSimpleLoggerJvmKt;
import io.ktor.utils.io.r_2;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import logging.Log;

/**
 * R8-merged file facades: Kotlin stdlib functions (G0, p, x0), Ktor's (c: ByteReadChannel(bytes),
 * d: KtorSimpleLogger(name)) and the app's own top-level functions (n0).
 */
public final class q_2 {

    private q_2() {
    }

    /** kotlin.ResultKt.throwOnFailure. */
    public static void G0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin.io.CloseableKt.closeFinally. */
    public static void p(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** kotlin.io.TextStreamsKt.readText. */
    public static String x0(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    public static r_2 c(byte[] content) {
        return new r_2(content);
    }

    public static Log d(String name) {
        return new Log(KtorSimpleLoggerJvmKt.KtorSimpleLogger(name));
    }

    /** The app's EPUB check: a document is an EPUB when a MIME type says so or a name ends in .epub. */
    public static boolean n0(List<String> mimeTypes, List<String> names) {
        for (String type : mimeTypes) {
            if (type != null && type.trim().toLowerCase(Locale.ROOT).startsWith("application/epub+zip")) {
                return true;
            }
        }
        for (String name : names) {
            if (name != null && name.trim().toLowerCase(Locale.ROOT).endsWith(".epub")) {
                return true;
            }
        }
        return false;
    }
}
