package w6;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;

import kotlin.io.ByteStreamsKt;

/**
 * R8-merged Kotlin top-level functions (D copyTo, p = CoroutineScopeKt.cancel; p0 = kotlin-reflect's
 * reading of an annotation's arguments).
 */
public final class e0_2 {
    private e0_2() {
    }

    public static long D(InputStream in, OutputStream out, int bufferSize) {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }

    /** Cancels the scope's job. */
    public static void p(Object scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) scope, cause);
    }

    /** Reports each argument of the annotation to the visitor (kotlin-reflect; its visitor is not part of this app). */
    public static void p0(w7.l_2 visitor, Annotation annotation, Class annotationClass) {
    }
}
