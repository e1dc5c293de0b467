package oe;

import re.b_2;
import re.d_2;
import re.e_2;

/** BouncyCastle's McElieceCCA2PrivateKeyParameters under its R8 name (x digest, y n, z k, A field, B Goppa polynomial, C P, D H). */
public final class a_2 {
    public final String x;
    public final int y;
    public final int z;
    public final b_2 A;
    public final e_2 B;
    public final d_2 C;
    public final re.a_2 D;

    public a_2(int n, int k, b_2 field, e_2 goppaPoly, d_2 p, re.a_2 h, String digest) {
        this.y = n;
        this.z = k;
        this.A = field;
        this.B = goppaPoly;
        this.C = p;
        this.D = h;
        this.x = digest;
    }
}
