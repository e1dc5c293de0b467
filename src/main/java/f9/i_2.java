package f9;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

/** kotlin.text.MatcherMatchResult under its R8 name: a the match, a() its groupValues. */
public final class i_2 implements f_2 {
    public final MatchResult a;

    public i_2(Matcher matcher, CharSequence input) {
        this.a = matcher.toMatchResult();
    }

    public g_2 a() {
        return new g_2(a);
    }
}
