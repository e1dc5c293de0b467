/*
 * Regex options, each carrying the java.util.regex.Pattern flags that k_2 passes to
 * Pattern.compile.
 */
package f9;

import java.util.regex.Pattern;

/** kotlin.text.RegexOption under its R8 name. */
public enum l_2 {
    IGNORE_CASE(Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE),
    DOT_MATCHES_ALL(Pattern.DOTALL);

    public final int flags;

    l_2(int flags) {
        this.flags = flags;
    }
}
