/*
 * XMSS public key that compares, hashes and encodes through its key data's encoded form. It falls
 * back quietly whenever that encoding throws.
 */
package crypto.keys;

import crypto.encoding.AlgorithmId;
import crypto.info.PublicKeyInfoFactory;
import crypto.util.ByteUtils;
import crypto.xmss.XmssPublicKeyParams;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

/**
 * XMSS public key.
 */
public final class XmssPublicKey implements PublicKey {
    public transient AlgorithmId params;
    /**
     * Transient, so Java serialization skips it; params and keyData must both be set before
     * equals, hashCode or getEncoded.
     */
    public transient XmssPublicKeyParams keyData;

    /**
     * Compare this key with another for equality.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof XmssPublicKey) {
            XmssPublicKey other = (XmssPublicKey) o;

            // getEncoded may throw IOException; when it does, the catch is left empty and the keys
            // compare unequal.
            try {
                return params.matches(other.params)
                        && Arrays.equals(keyData.getEncoded(), other.keyData.getEncoded());
            } catch (IOException ignored) {

            }
        }

        return false;
    }

    public final String getAlgorithm() {
        return "XMSS";
    }

    public byte[] getEncoded() {
        try {
            return PublicKeyInfoFactory.create(keyData).getEncoded();
        } catch (IOException e) {
            // An encoding failure yields null rather than an exception.
            return null;
        }
    }

    public String getFormat() {
        return "X.509";
    }

    public final int hashCode() {
        try {
            return params.id.hashCode()
                    + ByteUtils.hash(keyData.getEncoded()) * 37;
        } catch (IOException e) {
            // If encoding fails, the hash falls back to the parameter identifier alone, so a value
            // is still returned.
            return params.id.hashCode();
        }
    }
}
