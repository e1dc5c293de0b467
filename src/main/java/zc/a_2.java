package zc;

import java.util.HashMap;
import org.bouncycastle.crypto.engines.GOST28147Engine;
import org.bouncycastle.util.Strings;

/** org.bouncycastle.crypto.engines.GOST28147Engine under its R8 name (a = its s-boxes by upper-case name). */
public final class a_2 {
    public static final HashMap a = new HashMap();

    static {
        for (String name : new String[]{"Default", "E-TEST", "E-A", "E-B", "E-C", "E-D", "Param-Z", "D-TEST", "D-A"}) {
            a.put(Strings.toUpperCase(name), GOST28147Engine.getSBox(name));
        }
    }

    private a_2() {
    }
}
