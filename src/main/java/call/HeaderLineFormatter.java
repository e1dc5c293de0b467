/*
 * Turns one header name and value pair into a line of text; for example, ("Accept", "text/html")
 * gives "Accept: text/html" followed by a newline.
 */
package call;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderLineFormatter extends Lambda implements Function1 {
    /**
     * The formatter keeps no state, so one shared instance of arity 1 serves every call.
     */
    public static final HeaderLineFormatter INSTANCE = new HeaderLineFormatter(1);

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        String str = (String) pair.getFirst();
        String str2 = (String) pair.getSecond();
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(": ");
        sb.append(str2);
        sb.append("\n");
        return sb.toString();
    }

    public HeaderLineFormatter(int arity) {
        super(arity);
    }
}
