package f9;

/** kotlin.text.StringsKt (M1 = isBlank, X1 = replace(char, char)). */
public final class r_2 {
    private r_2() {
    }

    public static boolean M1(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String X1(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }
}
