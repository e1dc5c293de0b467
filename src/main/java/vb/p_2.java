package vb;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

/** org.bouncycastle.asn1.ASN1Object under its R8 name (d = toASN1Primitive). */
public abstract class p_2 extends ASN1Object implements g_2 {

    public abstract v_2 d();

    @Override
    public ASN1Primitive toASN1Primitive() {
        return d().primitive;
    }
}
