package f9;

import java.util.AbstractList;
import java.util.regex.MatchResult;

/** The groupValues list of kotlin.text.MatcherMatchResult under its R8 name ("" for a group that did not match). */
public final class g_2 extends AbstractList<String> {
    private final MatchResult match;

    public g_2(MatchResult match) {
        this.match = match;
    }

    @Override
    public String get(int index) {
        String group = match.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return match.groupCount() + 1;
    }
}
