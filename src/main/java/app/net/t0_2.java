package app.net;

/**
 * R8-merged statics (k = kotlin-reflect ReflectKotlinClass.Factory.create; f/i = okhttp3.Headers'
 * checkName/checkValue).
 */
public final class t0_2 {
    private t0_2() {
    }

    public static void f(String name) {
        okhttp3.Headers.of(name, "");
    }

    public static void i(String value, String name) {
        okhttp3.Headers.of(name, value);
    }

    /** A Kotlin class read by reflection, or null for a class without Kotlin metadata. */
    public static k7.c_2 k(Class klass) {
        kotlin.Metadata metadata = (kotlin.Metadata) klass.getAnnotation(kotlin.Metadata.class);
        if (metadata == null) {
            return null;
        }
        x7.a_2 kind = metadata.k() == 1 ? x7.a_2.CLASS : x7.a_2.UNKNOWN;
        return new k7.c_2(klass, new k7.c_2.Header(kind));
    }
}
