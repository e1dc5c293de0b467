/*
 * Routes byte-array copying and hashing, and PKCS#8 PrivateKeyInfo creation for XMSS and XMSS^MT
 * private keys, to BouncyCastle's Arrays and PrivateKeyInfoFactory.
 */
package crypto.util;

import crypto.encoding.KeyAttributes;
import crypto.xmss.XmssPrivateKeyParams;
import crypto.xmss.XmssmtPrivateKeyParams;
import java.io.IOException;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.util.Arrays;

/** BouncyCastle's Arrays and PrivateKeyInfoFactory, as the crypto copies call them. */
public final class ByteUtils {

    private ByteUtils() {
    }

    public static byte[] copy(byte[] data) {
        // Returns a fresh array, or null for null, so changes to the result never reach the
        // source.
        return Arrays.clone(data);
    }

    public static int hash(byte[] data) {
        // The hash is based on content, and a null array hashes to 0.
        return Arrays.hashCode(data);
    }

    public static PrivateKeyInfo toPrivateKeyInfo(XmssPrivateKeyParams params, KeyAttributes attributes) throws IOException {
        // The attribute set goes into the PKCS#8 attributes field; a null params or attributes
        // throws here because their fields are read.
        return PrivateKeyInfoFactory.createPrivateKeyInfo(params.key, attributes.set);
    }

    public static PrivateKeyInfo toPrivateKeyInfo(XmssmtPrivateKeyParams params, KeyAttributes attributes) throws IOException {
        return PrivateKeyInfoFactory.createPrivateKeyInfo(params.key, attributes.set);
    }
}
