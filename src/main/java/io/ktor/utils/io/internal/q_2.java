package io.ktor.utils.io.internal;

import java.io.Closeable;
import java.io.Reader;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

/** R8-merged file facades: Kotlin stdlib functions (G0, p, x0) and the app's own top-level functions. */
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
