/*
 * Wraps a BouncyCastle GF2Matrix and passes encoding, equality, hashing and text form to it.
 */
package re;

import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Matrix;

/** BouncyCastle's GF2Matrix under its R8 name (a = getEncoded). */
public final class a_2 {
    public final GF2Matrix matrix;

    public a_2(GF2Matrix matrix) {
        this.matrix = matrix;
    }

    /**
     * Builds the held matrix with GF2Matrix's constructor that takes another matrix.
     */
    public a_2(a_2 other) {
        this(new GF2Matrix(other.matrix));
    }

    public byte[] a() {
        return matrix.getEncoded();
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another a_2 whose matrix is equal, which matches hashCode below.
        return other instanceof a_2 && matrix.equals(((a_2) other).matrix);
    }

    @Override
    public int hashCode() {
        return matrix.hashCode();
    }

    @Override
    public String toString() {
        return matrix.toString();
    }
}
