package app.net;

import java.util.regex.Pattern;

/** kotlin.text.Regex's ensureUnicodeCase under its R8 name: a case-insensitive flag set gets UNICODE_CASE too. */
public final class h_2 {
    private h_2() {
    }

    public static int a(int flags) {
        return (flags & Pattern.CASE_INSENSITIVE) != 0 ? flags | Pattern.UNICODE_CASE : flags;
    }
}
