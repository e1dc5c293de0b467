/*
 * Holds a BouncyCastle XMSS private key and exposes its raw serialization.
 */
package crypto.xmss;

import org.bouncycastle.pqc.crypto.xmss.XMSSPrivateKeyParameters;

/** BouncyCastle's XMSSPrivateKeyParameters. */
public final class XmssPrivateKeyParams {
    public final XMSSPrivateKeyParameters key;

    public XmssPrivateKeyParams(XMSSPrivateKeyParameters key) {
        this.key = key;
    }

    public byte[] toByteArray() {
        // Returns BouncyCastle's own XMSS byte layout, not PKCS#8; ByteUtils.toPrivateKeyInfo
        // gives the PKCS#8 form.
        return key.toByteArray();
    }
}
