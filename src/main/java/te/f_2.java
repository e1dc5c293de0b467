package te;

import org.bouncycastle.util.Strings;

/** org.bouncycastle.util.Strings under its R8 name (c = toUpperCase). */
public final class f_2 {

    private f_2() {
    }

    public static String c(String text) {
        return Strings.toUpperCase(text);
    }
}
