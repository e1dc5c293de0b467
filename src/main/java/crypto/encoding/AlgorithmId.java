/*
 * Wraps an ASN.1 object identifier so two algorithm ids can be compared by value.
 */
package crypto.encoding;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/** The tree-digest ASN1ObjectIdentifier of BouncyCastle's XMSS keys. */
public final class AlgorithmId {
    public final ASN1ObjectIdentifier id;

    public AlgorithmId(ASN1ObjectIdentifier id) {
        this.id = id;
    }

    public boolean matches(AlgorithmId other) {
        // Uses OID equality rather than identity; a null other, or a null id on either side,
        // throws.
        return id.equals(other.id);
    }
}
