package vb;

import org.bouncycastle.asn1.DERBitString;

/** org.bouncycastle.asn1.DERBitString under its R8 name. */
public final class s0_2 extends v_2 {

    public s0_2(int padBits, byte[] data) {
        super(new DERBitString(data, padBits));
    }
}
