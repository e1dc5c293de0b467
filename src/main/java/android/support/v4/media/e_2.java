package android.support.v4.media;

import kotlin.jvm.internal.ReflectionFactory;

/** R8 outline helpers (string building steps of the app's and libraries' code). */
public final class e_2 {

    private e_2() {
    }

    public static String n(ReflectionFactory factory, Class<?> type, StringBuilder builder) {
        builder.append(factory.getOrCreateKotlinClass(type));
        return builder.toString();
    }
}
