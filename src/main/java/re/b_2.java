package re;

/** BouncyCastle's GF2mField (the field GF(2^a) reduced by polynomial b): b(x) = inverse, c(x) = isElementOfThisField, a() = getEncoded. */
public class b_2 {
    public final int a;
    public final int b;

    public b_2(int degree, int polynomial) {
        this.a = degree;
        this.b = polynomial;
    }

    public int b(int element) {
        // element^(2^a - 2) is the inverse of a non-zero element.
        int exponent = (1 << a) - 2;
        int result = 1;
        int power = element;
        while (exponent != 0) {
            if ((exponent & 1) != 0) {
                result = jb.b_2.E0(result, power, b);
            }
            power = jb.b_2.E0(power, power, b);
            exponent >>>= 1;
        }
        return result;
    }

    public boolean c(int element) {
        return a == 31 ? element >= 0 : element >= 0 && element < (1 << a);
    }

    public byte[] a() {
        return new org.bouncycastle.pqc.legacy.math.linearalgebra.GF2mField(a, b).getEncoded();
    }
}
