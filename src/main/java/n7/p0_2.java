package n7;

import java.util.HashMap;
import java.util.Map;

/** kotlin-reflect's table of special JVM names (j: by property signature). */
public final class p0_2 {
    public static final Map j = new HashMap();

    private p0_2() {
    }
}
