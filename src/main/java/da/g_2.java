package da;

import java.util.LinkedHashMap;

/** OkHttp's CipherSuite: a suite by its Java name, and the cache of known suites (d). */
public final class g_2 {
    public static final LinkedHashMap d = new LinkedHashMap();

    public final String javaName;

    public g_2(String javaName) {
        this.javaName = javaName;
    }
}
