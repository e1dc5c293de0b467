package f9;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (StringNumberConversions) under its R8 name. */
public final class p_2 {
    private p_2() {
    }

    /** toIntOrNull */
    public static Integer w1(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toIntOrNull(radix) */
    public static Integer v1(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }
}
