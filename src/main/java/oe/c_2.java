package oe;

import re.a_2;
import re.b_2;
import re.d_2;
import re.e_2;

/** BouncyCastle's McEliecePrivateKeyParameters under its R8 name (y n, z k, A field, B Goppa polynomial, C S^-1, D P1, E P2). */
public final class c_2 {
    public final int y;
    public final int z;
    public final b_2 A;
    public final e_2 B;
    public final a_2 C;
    public final d_2 D;
    public final d_2 E;

    public c_2(int n, int k, b_2 field, e_2 goppaPoly, a_2 sInv, d_2 p1, d_2 p2) {
        this.y = n;
        this.z = k;
        this.A = field;
        this.B = goppaPoly;
        this.C = sInv;
        this.D = p1;
        this.E = p2;
    }
}
