package re;

/**
 * BouncyCastle's PolynomialGF2mSmallM: a polynomial over the field a, of degree b, with coefficients c (lowest
 * first). b(int[]) computes a degree, a adds, f multiplies by a field element, c() recomputes b, d reads one
 * coefficient, e() = getEncoded.
 */
public class e_2 {
    public b_2 a;
    public int b;
    public int[] c;

    public e_2() {
    }

    public e_2(b_2 field, int[] coefficients) {
        this.a = field;
        int degree = b(coefficients);
        int[] normal = new int[degree == -1 ? 1 : degree + 1];
        System.arraycopy(coefficients, 0, normal, 0, degree == -1 ? 0 : degree + 1);
        this.c = normal;
        c();
    }

    public static int b(int[] coefficients) {
        int degree = coefficients.length - 1;
        while (degree >= 0 && coefficients[degree] == 0) {
            degree--;
        }
        return degree;
    }

    public final int[] a(int[] first, int[] second) {
        int[] result = (first.length < second.length ? second : first).clone();
        int[] addend = first.length < second.length ? first : second;
        for (int i = addend.length - 1; i >= 0; i--) {
            result[i] ^= addend[i];
        }
        return result;
    }

    public final int[] f(int[] coefficients, int element) {
        int degree = b(coefficients);
        if (degree == -1 || element == 0) {
            return new int[1];
        }
        int[] result = new int[degree + 1];
        for (int i = degree; i >= 0; i--) {
            result[i] = jb.b_2.E0(coefficients[i], element, a.b);
        }
        return result;
    }

    public final void c() {
        this.b = b(c);
    }

    public final int d(int index) {
        return index < 0 || index > b ? 0 : c[index];
    }

    public byte[] e() {
        org.bouncycastle.pqc.legacy.math.linearalgebra.GF2mField field = new org.bouncycastle.pqc.legacy.math.linearalgebra.GF2mField(a.a, a.b);
        return new org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialGF2mSmallM(field, c).getEncoded();
    }
}
