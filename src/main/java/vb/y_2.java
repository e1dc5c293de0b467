/*
 * Wraps an ASN.1 sequence: A converts an object into one, size gives its element count, and B
 * reads one element by index. The nested Type reads a sequence from inside a b0_2 tagged object,
 * with the explicit flag choosing how the tag is read.
 */
package vb;

import org.bouncycastle.asn1.ASN1Sequence;

/** org.bouncycastle.asn1.ASN1Sequence under its R8 name (B = getObjectAt, A = getInstance, n = its type). */
public final class y_2 extends v_2 {
    public static final Type n = new Type();

    public final ASN1Sequence sequence;

    public y_2(ASN1Sequence sequence) {
        super(sequence);
        this.sequence = sequence;
    }

    public static y_2 A(Object object) {
        return new y_2(ASN1Sequence.getInstance(object));
    }

    public int size() {
        return sequence.size();
    }

    public g_2 B(int index) {
        // Each element comes back as a plain v_2 around its primitive, so callers see only the
        // primitive and not a more specific wrapper.
        return new v_2(sequence.getObjectAt(index).toASN1Primitive());
    }

    /** ASN1Sequence.TYPE (i = getContextInstance). */
    public static final class Type {
        public v_2 i(b0_2 tagged, boolean explicit) {
            return new y_2(ASN1Sequence.getInstance(tagged.tagged, explicit));
        }
    }
}
