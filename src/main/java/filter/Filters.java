package filter;

import result.Result;

/** The filter test that app.coroutine.NonMatchPredicate negates (library not inferred). */
public final class Filters {

    private Filters() {
    }

    public static boolean isMatch(Result result) {
        return result.isMatch();
    }
}
