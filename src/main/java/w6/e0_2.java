package w6;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/** R8-merged Kotlin top-level functions (D = copyTo, e0 = listOf, H = createListBuilder, n = build, O0 = throwIndexOverflow; x0 = kotlin-reflect annotations of a Java element). */
public final class e0_2 {
    private e0_2() {
    }

    public static long D(InputStream in, OutputStream out, int bufferSize) {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }

    public static java.util.List e0(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static e6.c_2 H() {
        return new e6.c_2();
    }

    public static d6.e_2 n(e6.c_2 builder) {
        d6.e_2 result = new d6.e_2();
        result.addAll(builder);
        return result;
    }

    public static void O0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static Object x0(q7.f_2 context, l7.w_2 element) {
        return element;
    }
}
