/*
 * Wraps a BouncyCastle tagged object, both as the base primitive and in its own field, so t_2 and
 * y_2.Type can read the sequence or octet string inside it.
 */
package vb;

import org.bouncycastle.asn1.ASN1TaggedObject;

/** org.bouncycastle.asn1.ASN1TaggedObject under its R8 name (z = getInstance). */
public final class b0_2 extends v_2 {
    public final ASN1TaggedObject tagged;

    public b0_2(ASN1TaggedObject tagged) {
        super(tagged);
        this.tagged = tagged;
    }

    /**
     * Converts any object getInstance accepts into a tagged object and wraps it.
     */
    public static b0_2 z(Object object) {
        return new b0_2(ASN1TaggedObject.getInstance(object));
    }
}
