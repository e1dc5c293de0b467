package vb;

import org.bouncycastle.asn1.ASN1Primitive;

/** org.bouncycastle.asn1.ASN1Primitive under its R8 name: holds the BouncyCastle primitive. */
public class v_2 extends p_2 {
    public final ASN1Primitive primitive;

    public v_2(ASN1Primitive primitive) {
        this.primitive = primitive;
    }

    @Override
    public final v_2 d() {
        return this;
    }
}
