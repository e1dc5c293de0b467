package vb;

import org.bouncycastle.asn1.ASN1Integer;

/** org.bouncycastle.asn1.ASN1Integer under its R8 name. */
public final class n_2 extends v_2 {

    public n_2(long value) {
        super(new ASN1Integer(value));
    }
}
