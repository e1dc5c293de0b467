/*
 * XMSS^MT private key whose equality and hash come from the parameters and the serialized key
 * state. getEncoded builds a PKCS#8 structure from that state and root, and returns null if
 * encoding fails.
 */
package crypto.keys;

import crypto.encoding.AlgorithmId;
import crypto.encoding.KeyAttributes;
import crypto.util.ByteUtils;
import crypto.xmss.XmssmtPrivateKeyParams;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

/**
 * XMSS^MT private key.
 */
public final class XmssmtPrivateKey implements PrivateKey {
    /**
     * Like the other two fields, this one is transient, so Java serialization skips it; all three
     * must be set before equals, hashCode or getEncoded.
     */
    public transient AlgorithmId params;
    public transient KeyAttributes root;
    public transient XmssmtPrivateKeyParams keyState;

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof XmssmtPrivateKey) {
            XmssmtPrivateKey other = (XmssmtPrivateKey) o;

            // Equal only when the parameters match and both keyState byte arrays are identical.
            return params.matches(other.params)
                    && Arrays.equals(keyState.toByteArray(), other.keyState.toByteArray());
        }

        return false;
    }

    public final String getAlgorithm() {
        return "XMSSMT";
    }

    public byte[] getEncoded() {
        try {
            return ByteUtils.toPrivateKeyInfo(keyState, root).getEncoded();
        } catch (IOException e) {
            // An encoding failure yields null rather than an exception.
            return null;
        }
    }

    public String getFormat() {
        return "PKCS#8";
    }

    public final int hashCode() {
        return params.id.hashCode()
                + ByteUtils.hash(keyState.toByteArray()) * 37;
    }

}
