package vb;

import org.bouncycastle.asn1.DEROctetString;

/** org.bouncycastle.asn1.DEROctetString under its R8 name. */
public final class a1_2 extends v_2 {

    public a1_2(byte[] octets) {
        super(new DEROctetString(octets));
    }
}
