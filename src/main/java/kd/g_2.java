package kd;

import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import vb.s_2;

/** org.bouncycastle.pqc.asn1.PQCObjectIdentifiers under its R8 name (b = mcEliece, c = mcElieceCca2). */
public final class g_2 {
    public static final s_2 b = new s_2(PQCObjectIdentifiers.mcEliece);
    public static final s_2 c = new s_2(PQCObjectIdentifiers.mcElieceCca2);

    private g_2() {
    }
}
