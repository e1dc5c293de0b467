package z4;

import java.util.LinkedHashMap;

/** Ktor HttpClientConfig under its R8 name: b the plugins' configurations by key, f expectSuccess. */
public class f_2 {
    public final LinkedHashMap b = new LinkedHashMap();
    public boolean f = true;
}
