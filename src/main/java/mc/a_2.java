package mc;

import org.bouncycastle.asn1.rosstandart.RosstandartObjectIdentifiers;
import vb.s_2;

/** org.bouncycastle.asn1.rosstandart.RosstandartObjectIdentifiers under its R8 name (i = GOST 28147 parameter set Z). */
public final class a_2 {
    public static final s_2 i = new s_2(RosstandartObjectIdentifiers.id_tc26_gost_28147_param_Z);

    private a_2() {
    }
}
