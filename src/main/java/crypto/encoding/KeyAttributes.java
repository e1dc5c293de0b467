package crypto.encoding;

import org.bouncycastle.asn1.ASN1Set;

/** The PKCS#8 attribute set (ASN1Set) of BouncyCastle's XMSS private keys. */
public final class KeyAttributes {
    public final ASN1Set set;

    public KeyAttributes(ASN1Set set) {
        this.set = set;
    }
}
