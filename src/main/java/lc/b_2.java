/*
 * Builds a PKCS#8 PrivateKeyInfo from an algorithm identifier, a private key value, attributes and
 * public key bytes. getEncoded then returns its encoded bytes and passes on any IOException.
 */
package lc;

import java.io.IOException;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import rc.a_2;
import vb.g_2;

/** org.bouncycastle.asn1.pkcs.PrivateKeyInfo under its R8 name. */
public final class b_2 {
    public final PrivateKeyInfo info;

    public b_2(a_2 algorithm, g_2 privateKey, ASN1Set attributes, byte[] publicKey) throws IOException {
        this.info = new PrivateKeyInfo(algorithm.identifier, privateKey, attributes, publicKey);
    }

    public byte[] getEncoded() throws IOException {
        return info.getEncoded();
    }
}
