package f9;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (_Strings) under its R8 name. */
public final class s_2 {
    private s_2() {
    }

    /** firstOrNull */
    public static Character s2(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }
}
