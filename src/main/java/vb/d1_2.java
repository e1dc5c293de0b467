package vb;

import g2.w_2;
import java.io.IOException;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.DERSequence;

/** org.bouncycastle.asn1.DERSequence under its R8 name (x = cached length, l = getEncoded, o = encode). */
public final class d1_2 extends v_2 {
    public int x;

    public d1_2(h_2 elements, int mask) {
        super(new DERSequence(elements.vector));
    }

    public byte[] l() throws IOException {
        return getEncoded();
    }

    public void o(w_2 out, boolean withTag) throws IOException {
        primitive.encodeTo(out.out, ASN1Encoding.DER);
    }
}
