package kd;

import vb.a1_2;
import vb.d1_2;
import vb.h_2;
import vb.n_2;
import vb.p_2;
import vb.v_2;

/**
 * org.bouncycastle.pqc.asn1.McEliecePrivateKey under its R8 name: b n, n k, and the encodings x
 * field, y Goppa polynomial, z S^-1, A P1, B P2.
 */
public final class e_2 extends p_2 {
    public int b;
    public int n;
    public byte[] x;
    public byte[] y;
    public byte[] z;
    public byte[] A;
    public byte[] B;

    @Override
    public v_2 d() {
        h_2 vector = new h_2();
        vector.a(new n_2(b));
        vector.a(new n_2(n));
        vector.a(new a1_2(x));
        vector.a(new a1_2(y));
        vector.a(new a1_2(A));
        vector.a(new a1_2(B));
        vector.a(new a1_2(z));
        return new d1_2(vector, 0);
    }
}
