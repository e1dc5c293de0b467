/*
 * Collects ASN.1 elements in insertion order, and d1_2 builds its DER sequence from this vector;
 * the capacity constructor only presizes it.
 */
package vb;

import org.bouncycastle.asn1.ASN1EncodableVector;

/** org.bouncycastle.asn1.ASN1EncodableVector under its R8 name (a = add). */
public final class h_2 {
    public final ASN1EncodableVector vector;

    public h_2() {
        this.vector = new ASN1EncodableVector();
    }

    public h_2(int capacity) {
        this.vector = new ASN1EncodableVector(capacity);
    }

    public void a(g_2 element) {
        vector.add(element);
    }
}
