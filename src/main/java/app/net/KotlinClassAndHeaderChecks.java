package app.net;

/**
 * R8-merged statics (kotlin-reflect ReflectKotlinClass.Factory.create; okhttp3.Headers'
 * checkName and checkValue).
 */
public final class KotlinClassAndHeaderChecks {
    private KotlinClassAndHeaderChecks() {
    }

    public static void checkHeaderName(String name) {
        okhttp3.Headers.of(name, "");
    }

    public static void checkHeaderValue(String value, String name) {
        okhttp3.Headers.of(name, value);
    }

    /** A Kotlin class read by reflection, or null for a class without Kotlin metadata. */
    public static k7.c_2 readKotlinClass(Class klass) {
        kotlin.Metadata metadata = (kotlin.Metadata) klass.getAnnotation(kotlin.Metadata.class);
        if (metadata == null) {
            return null;
        }
        x7.a_2 kind = metadata.k() == 1 ? x7.a_2.CLASS : x7.a_2.UNKNOWN;
        return new k7.c_2(klass, new k7.c_2.Header(kind));
    }
}
