package jb;

import org.bouncycastle.util.Arrays;

/** org.bouncycastle.util.Arrays under its R8 name. */
public final class b_2 {

    private b_2() {
    }

    public static byte[] s(byte[] data) {
        return Arrays.clone(data);
    }

    public static int X(byte[] data) {
        return Arrays.hashCode(data);
    }
}
