/*
 * Wraps an ASN.1 octet string and keeps its octets in b from construction on; y converts a plain
 * object, while z reads the octet string inside a b0_2 tagged object, explicitly or implicitly
 * tagged as the flag says.
 */
package vb;

import org.bouncycastle.asn1.ASN1OctetString;

/** org.bouncycastle.asn1.ASN1OctetString under its R8 name (b = octets, y/z = getInstance). */
public final class t_2 extends v_2 {
    public final byte[] b;

    public t_2(ASN1OctetString octets) {
        super(octets);
        this.b = octets.getOctets();
    }

    public static t_2 y(Object object) {
        return new t_2(ASN1OctetString.getInstance(object));
    }

    public static t_2 z(b0_2 tagged, boolean explicit) {
        return new t_2(ASN1OctetString.getInstance(tagged.tagged, explicit));
    }
}
