package parcel;

/** The toString helper that starts with the class's simple name. */
public final class ObjectStrings {

    private ObjectStrings() {
    }

    public static void appendClassName(Class<?> type, StringBuilder builder, String suffix) {
        builder.append(type.getSimpleName());
        builder.append(suffix);
    }
}
