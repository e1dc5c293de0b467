package io.ktor.utils.io.internal;

import android.content.Context;

import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import io.ktor.util.logging.KtorSimpleLoggerJvmKt;
import io.ktor.utils.io.r_2;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import logging.Log;

/**
 * R8-merged file facades: Kotlin stdlib functions (G0, p, x0, r0, v0), Ktor's (c: ByteReadChannel(bytes),
 * d: KtorSimpleLogger(name)) and the app's own top-level functions (n0, O, A0).
 */
public final class q_2 {

    private q_2() {
    }

    /** An R8 outline run on a finished map before it is stored (inferred: a null check). */
    public static void i(java.util.Map map) {
        java.util.Objects.requireNonNull(map);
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

    /** kotlin.collections.MapsKt.mapCapacity. */
    public static int r0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** InputStream.reader().readText(): the whole stream as UTF-8 text. */
    public static String v0(InputStream input) {
        return TextStreamsKt.readText(new InputStreamReader(input, StandardCharsets.UTF_8));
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

    /** The stored AI key ("" when none). */
    public static String O(Context context) {
        return context.getSharedPreferences("ReaderPrefs", Context.MODE_PRIVATE).getString("ai_api_key", "");
    }

    /** Stores the AI key. */
    public static void A0(Context context, String key) {
        context.getSharedPreferences("ReaderPrefs", Context.MODE_PRIVATE).edit().putString("ai_api_key", key).apply();
    }

    public static r_2 c(byte[] content) {
        return new r_2(content);
    }

    public static Log d(String name) {
        return new Log(KtorSimpleLoggerJvmKt.KtorSimpleLogger(name));
    }

    /** kotlin.ResultKt.createFailure: the failed Result of an exception. */
    public static Object B(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Ktor's StringValues.forEach: the block gets each name with its values. */
    public static void M(m5.n_2 values, Function2<Object, Object, Object> body) {
        for (Object entry : values.a()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            body.invoke(e.getKey(), e.getValue());
        }
    }
}
