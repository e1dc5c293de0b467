package re;

import org.bouncycastle.pqc.legacy.math.linearalgebra.Permutation;

/** BouncyCastle's Permutation under its R8 name (a: the permutation array; a() = getEncoded). */
public final class d_2 {
    public final int[] a;

    public d_2(int[] permutation) {
        this.a = permutation;
    }

    public byte[] a() {
        return new Permutation(a).getEncoded();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && java.util.Arrays.equals(a, ((d_2) other).a);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(a);
    }
}
