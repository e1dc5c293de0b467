package i6;

import kotlin.jvm.internal.Intrinsics;
import kotlin.internal.ProgressionUtilKt;

/** kotlin.jvm.internal.Intrinsics under its R8 name (G: the progression helper R8 merged into it). */
public final class f_2 {

    private f_2() {
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void b(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void V(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static String S(Object first, Object second) {
        return Intrinsics.stringPlus(String.valueOf(first), second);
    }

    public static int G(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /** kotlin-reflect's tryLoadClass, which R8 merged in here: the class, or null when it is missing. */
    public static Class<?> a0(ClassLoader loader, String name) {
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** JvmClassMappingKt.getJavaClass. */
    public static Class A(kotlin.reflect.KClass type) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(type);
    }

    /** JvmClassMappingKt.getAnnotationClass. */
    public static kotlin.reflect.KClass v(java.lang.annotation.Annotation annotation) {
        return kotlin.jvm.JvmClassMappingKt.getAnnotationClass(annotation);
    }

    /** kotlin-reflect: the JVM signature key of a property (its descriptor here). */
    public static Object l(i7.s0_2 property) {
        return property;
    }

    /** kotlin-reflect: a resolver context with the annotations' default type qualifiers (the same context here). */
    public static q7.f_2 m(q7.f_2 context, Object annotations) {
        return context;
    }

    /** kotlin-reflect FqName.tail(prefix): the name with the prefix's segments removed. */
    public static d8.c_2 T(d8.c_2 name, d8.c_2 prefix) {
        String full = name.b();
        String head = prefix.b();
        if (head.isEmpty() || full.equals(head)) {
            return head.isEmpty() ? name : new d8.c_2("");
        }
        return full.startsWith(head + ".") ? new d8.c_2(full.substring(head.length() + 1)) : name;
    }

    /** The message of Intrinsics.throwUninitializedPropertyAccessException. */
    public static String p(String propertyName) {
        return "lateinit property " + propertyName + " has not been initialized";
    }

    /** Intrinsics.sanitizeStackTrace (private there): drops the frames up to the last of the class named. */
    public static void Q(String className, Throwable throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
    }
}
