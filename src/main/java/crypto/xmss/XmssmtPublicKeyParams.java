/*
 * Holds a BouncyCastle XMSS^MT public key and exposes its raw byte form.
 */
package crypto.xmss;

import org.bouncycastle.pqc.crypto.xmss.XMSSMTPublicKeyParameters;

/** BouncyCastle's XMSSMTPublicKeyParameters. */
public final class XmssmtPublicKeyParams {
    public final XMSSMTPublicKeyParameters key;

    public XmssmtPublicKeyParams(XMSSMTPublicKeyParameters key) {
        this.key = key;
    }

    public byte[] toByteArray() {
        // Unlike the XMSS wrapper's getEncoded, this returns the raw bytes and declares no
        // IOException.
        return key.toByteArray();
    }
}
