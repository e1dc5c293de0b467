package android.support.v4.media;

/** R8 outline helpers of the app's data classes (no library counterpart): hash and toString steps. */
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

    public static String m(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
