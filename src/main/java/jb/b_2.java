package jb;

import org.bouncycastle.util.Arrays;

/**
 * R8-merged statics: s and X are org.bouncycastle.util.Arrays (clone, hashCode); T is the
 * default-argument bridge of Navigator.go(link, animated = false).
 */
public final class b_2 {

    private b_2() {
    }

    public static byte[] s(byte[] data) {
        return Arrays.clone(data);
    }

    public static int X(byte[] data) {
        return Arrays.hashCode(data);
    }

    public static int X(int[] data) {
        return Arrays.hashCode(data);
    }

    public static boolean T(reader.config.z_2 navigator, rf.p_2 link) {
        return navigator.go(link, false);
    }
}
