/*
 * Holds a BouncyCastle XMSS^MT private key and exposes its raw serialization.
 */
package crypto.xmss;

import org.bouncycastle.pqc.crypto.xmss.XMSSMTPrivateKeyParameters;

/** BouncyCastle's XMSSMTPrivateKeyParameters. */
public final class XmssmtPrivateKeyParams {
    public final XMSSMTPrivateKeyParameters key;

    public XmssmtPrivateKeyParams(XMSSMTPrivateKeyParameters key) {
        this.key = key;
    }

    public byte[] toByteArray() {
        // Returns BouncyCastle's own XMSS^MT byte layout, not PKCS#8; ByteUtils.toPrivateKeyInfo
        // gives that form.
        return key.toByteArray();
    }
}
