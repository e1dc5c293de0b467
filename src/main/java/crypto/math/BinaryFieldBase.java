package crypto.math;

/** BouncyCastle's GF(2^m) base (pqc.crypto.cmce.GF, package-private there): degree, mask, multiply. */
public abstract class BinaryFieldBase {
    public int degree;
    public int mask;

    public abstract short multiply(short a, short b);
}
