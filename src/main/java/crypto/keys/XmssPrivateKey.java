/*
 * XMSS private key whose equality and hash come from the parameters and the serialized key state.
 * Its PKCS#8 encoding is built from the state and root.
 */
package crypto.keys;

import crypto.encoding.AlgorithmId;
import crypto.encoding.KeyAttributes;
import crypto.util.ByteUtils;
import crypto.xmss.XmssPrivateKeyParams;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

/**
 * XMSS private key.
 */
public final class XmssPrivateKey implements PrivateKey {
    /**
     * Like the other two fields, this one is transient, so Java serialization skips it; all three
     * must be set before equals, hashCode or getEncoded, which dereference them.
     */
    public transient AlgorithmId params;
    public transient KeyAttributes root;
    public transient XmssPrivateKeyParams state;

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof XmssPrivateKey) {
            XmssPrivateKey other = (XmssPrivateKey) o;

            // Keys are equal only when the parameters match and the state byte arrays are equal
            // element by element.
            return params.matches(other.params)
                    && Arrays.equals(state.toByteArray(), other.state.toByteArray());
        }

        return false;
    }


    public final String getAlgorithm() {
        return "XMSS";
    }

    public byte[] getEncoded() {
        try {
            return ByteUtils.toPrivateKeyInfo(state, root).getEncoded();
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
                + ByteUtils.hash(state.toByteArray()) * 37;
    }

}
