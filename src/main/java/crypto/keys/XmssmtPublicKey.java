/*
 * XMSS^MT public key whose equality and hash use the raw byte form of its key data. Its X.509
 * encoding comes from PublicKeyInfoFactory.
 */
package crypto.keys;

import crypto.encoding.AlgorithmId;
import crypto.info.PublicKeyInfoFactory;
import crypto.util.ByteUtils;
import crypto.xmss.XmssmtPublicKeyParams;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

/**
 * XMSS^MT public key.
 */
public final class XmssmtPublicKey implements PublicKey {
    public transient AlgorithmId params;
    /**
     * Transient, so Java serialization skips it; params and keyData must both be set before
     * equals, hashCode or getEncoded.
     */
    public transient XmssmtPublicKeyParams keyData;

    /**
     * Compare this key with another for equality.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof XmssmtPublicKey) {
            XmssmtPublicKey other = (XmssmtPublicKey) o;

            // Uses toByteArray rather than the encoded form, so comparing keys needs no
            // IOException handling.
            return params.matches(other.params)
                    && Arrays.equals(keyData.toByteArray(), other.keyData.toByteArray());
        }

        return false;
    }

    public final String getAlgorithm() {
        return "XMSSMT";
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
        return params.id.hashCode()
                + ByteUtils.hash(keyData.toByteArray()) * 37;
    }
}
