package jb;

import org.bouncycastle.util.Arrays;
import org.readium.r2.shared.publication.Link;

/**
 * R8-merged class. Statics: s and X are org.bouncycastle.util.Arrays (clone, hashCode); T is the
 * default-argument bridge of Navigator.go(link, animated = false). As a base class it is
 * kotlin-reflect's KotlinClassLookupResult (r7.s_2, r7.t_2, r7.u_2).
 */
public class b_2 {

    protected b_2() {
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

    public static boolean T(reader.config.EpubNavigatorFragment navigator, Link link) {
        return navigator.go(link, false);
    }

    /** BouncyCastle PolynomialRingGF2.modMultiply: a times b modulo the polynomial r, over GF(2). */
    public static int E0(int a, int b, int r) {
        int result = 0;
        int degree = 31 - Integer.numberOfLeadingZeros(r);
        int p = a;
        int q = b;
        if (degree > 0) {
            for (int i = 31 - Integer.numberOfLeadingZeros(p); i >= degree; i--) {
                if ((p >>> i & 1) != 0) {
                    p ^= r << (i - degree);
                }
            }
            for (int i = 31 - Integer.numberOfLeadingZeros(q); i >= degree; i--) {
                if ((q >>> i & 1) != 0) {
                    q ^= r << (i - degree);
                }
            }
        }
        if (q != 0) {
            int bound = 1 << degree;
            while (p != 0) {
                if ((p & 1) == 1) {
                    result ^= q;
                }
                p >>>= 1;
                q <<= 1;
                if (q >= bound) {
                    q ^= r;
                }
            }
        }
        return result;
    }
}
