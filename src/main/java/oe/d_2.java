package oe;

import re.a_2;

/** BouncyCastle's McEliecePublicKeyParameters under its R8 name (y = n, z = t, A = the generator matrix). */
public final class d_2 {
    public final int y;
    public final int z;
    public final a_2 A;

    public d_2(int n, int t, a_2 g) {
        this.y = n;
        this.z = t;
        this.A = g;
    }
}
