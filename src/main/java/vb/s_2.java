/*
 * Wraps an ASN.1 object identifier as the base primitive, and toString gives the identifier's
 * dotted string; A converts any object getInstance accepts.
 */
package vb;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/** org.bouncycastle.asn1.ASN1ObjectIdentifier under its R8 name (A = getInstance). */
public final class s_2 extends v_2 {
    public final ASN1ObjectIdentifier id;

    public s_2(ASN1ObjectIdentifier id) {
        super(id);
        this.id = id;
    }

    public static s_2 A(Object object) {
        return new s_2(ASN1ObjectIdentifier.getInstance(object));
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
