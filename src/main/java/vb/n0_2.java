/*
 * Builds a DER tagged object with the given tag number; explicit chooses the tagging mode, and
 * mask is ignored.
 */
package vb;

import org.bouncycastle.asn1.DERTaggedObject;

/** org.bouncycastle.asn1.DERTaggedObject under its R8 name. */
public final class n0_2 extends v_2 {

    public n0_2(int tagNo, int mask, g_2 object, boolean explicit) {
        super(new DERTaggedObject(explicit, tagNo, object));
    }
}
