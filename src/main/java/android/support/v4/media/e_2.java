package android.support.v4.media;

import kotlin.jvm.internal.ReflectionFactory;

/** R8 outline helpers (hash, toString and string building steps of the app's and libraries' code). */
public final class e_2 {

    private e_2() {
    }

    /** One hashCode step of a data class: (hash + value.hashCode()) * multiplier. */
    public static int e(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String i(String first, String second) {
        return first + second;
    }

    public static String k(String first, String second, String third) {
        return first + second + third;
    }

    public static String m(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String g(String prefix, int value) {
        return prefix + value;
    }

    public static String n(ReflectionFactory factory, Class<?> type, StringBuilder builder) {
        builder.append(factory.getOrCreateKotlinClass(type));
        return builder.toString();
    }

    /** An R8-outlined StringBuilder start: a + i + b + j + c. */
    public static StringBuilder o(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }
}
