package app.strings;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt: split (with the defaults mask its callers pass), trim, startsWith, replace. */
public final class StringOps {
    private StringOps() {
    }

    public static List split(String text, String[] delimiters, int limit, int defaultsMask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
