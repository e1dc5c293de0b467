/*
 * Wraps a BouncyCastle AlgorithmIdentifier and hands its ASN.1 primitive to the vb.v_2 superclass.
 */
package rc;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import vb.s_2;
import vb.v_2;

/** org.bouncycastle.asn1.x509.AlgorithmIdentifier under its R8 name. */
public final class a_2 extends v_2 {
    public final AlgorithmIdentifier identifier;

    /**
     * Builds an identifier that carries only the algorithm's id, with no parameters.
     */
    public a_2(s_2 algorithm) {
        this(new AlgorithmIdentifier(algorithm.id));
    }

    public a_2(AlgorithmIdentifier identifier) {
        super(identifier.toASN1Primitive());
        this.identifier = identifier;
    }
}
