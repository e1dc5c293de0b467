/*
 * Turns XMSS and XMSS^MT public key wrappers into X.509 SubjectPublicKeyInfo structures by passing
 * the wrapped key to BouncyCastle's SubjectPublicKeyInfoFactory.
 */
package crypto.info;

import crypto.xmss.XmssPublicKeyParams;
import crypto.xmss.XmssmtPublicKeyParams;
import java.io.IOException;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;

/** BouncyCastle's SubjectPublicKeyInfoFactory. */
public final class PublicKeyInfoFactory {

    /**
     * The private constructor keeps the class from being instantiated, so only the static methods
     * are used.
     */
    private PublicKeyInfoFactory() {
    }

    public static SubjectPublicKeyInfo create(XmssPublicKeyParams params) throws IOException {
        // An IOException from BouncyCastle's encoding reaches the caller unchanged.
        return SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(params.key);
    }

    public static SubjectPublicKeyInfo create(XmssmtPublicKeyParams params) throws IOException {
        return SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(params.key);
    }
}
