package w6;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.lang.annotation.Annotation;

import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.ranges.RangesKt;

/** R8-merged Kotlin top-level functions (D copyTo, e0 listOf, v coerceIn, h Regex's findNext, H createListBuilder, n build, O0 throwIndexOverflow; x0 = kotlin-reflect annotations of a Java element). */
public class e0_2 {
    protected e0_2() {
    }

    public static long D(InputStream in, OutputStream out, int bufferSize) {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }

    public static <T> List<T> e0(T element) {
        return CollectionsKt.listOf(element);
    }

    public static int v(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** The next match at or after from, or null. */
    public static f9.i_2 h(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new f9.i_2(matcher, input) : null;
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

    /** Cancels the scope's job. */
    public static void p(Object scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) scope, cause);
    }

    /** Reports each argument of the annotation to the visitor (kotlin-reflect; its visitor is not part of this app). */
    public static void p0(w7.l_2 visitor, Annotation annotation, Class annotationClass) {
    }

    /** kotlin-reflect ReflectClassStructure.processAnnotationArguments: each argument of the annotation to the visitor. */
    public static void p0(x7.e_2 visitor, java.lang.annotation.Annotation annotation, Class annotationClass) {
        for (java.lang.reflect.Method method : annotationClass.getDeclaredMethods()) {
            try {
                visitor.visit(method.getName(), method.invoke(annotation));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
