package f9;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its R8 name. */
public final class r_2 {
    private r_2() {
    }

    /** split(delimiters, ignoreCase = false, limit), with the defaults mask the decompiled calls pass */
    public static java.util.List c2(CharSequence text, String[] delimiters, int limit, int defaultsMask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** trim */
    public static CharSequence q2(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** replace(Char, Char) */
    public static String X1(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** replace(String, String) */
    public static String Y1(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith */
    public static boolean e2(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** endsWith */
    public static boolean C1(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** isBlank */
    public static boolean M1(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** contains(CharSequence) */
    public static boolean z1(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(Char) */
    public static boolean A1(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** equals(other, ignoreCase = true). */
    public static boolean F1(String text, String other) {
        return kotlin.text.StringsKt.equals(text, other, true);
    }
}
