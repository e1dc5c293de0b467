/*
 * Holds a BouncyCastle XMSS public key and exposes its encoded form.
 */
package crypto.xmss;

import java.io.IOException;
import org.bouncycastle.pqc.crypto.xmss.XMSSPublicKeyParameters;

/** BouncyCastle's XMSSPublicKeyParameters. */
public final class XmssPublicKeyParams {
    public final XMSSPublicKeyParameters key;

    public XmssPublicKeyParams(XMSSPublicKeyParameters key) {
        this.key = key;
    }

    public byte[] getEncoded() throws IOException {
        // The IOException that BouncyCastle's getEncoded declares is passed on to the caller, so
        // callers must handle it.
        return key.getEncoded();
    }
}
