package app.parcel;

/** R8 outline helpers of the app's data classes (no library counterpart): hash and toString steps. */
public final class HashUtils {
    private HashUtils() {
    }

    /** One hashCode step: (hash of the boolean + accumulated) * multiplier. */
    public static int combineBooleanHash(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /** Ends a toString: appends the int and the suffix. */
    public static String finishWithInt(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
