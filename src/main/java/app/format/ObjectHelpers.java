package app.format;

import java.util.List;

/** R8 outline helpers of the data classes: hash and toString steps. */
public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    /** One hashCode step: (hash + list.hashCode()) * multiplier. */
    public static int hashList(List list, int hash, int multiplier) {
        return (hash + list.hashCode()) * multiplier;
    }

    /** Ends a toString: appends the value and the closing character. */
    public static String finishWithString(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Ends a toString: appends the list and the closing character. */
    public static String finishWithList(StringBuilder builder, List list, char end) {
        return builder.append(list).append(end).toString();
    }
}
