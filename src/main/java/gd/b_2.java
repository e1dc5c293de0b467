/*
 * Maps a digest name to its ASN.1 AlgorithmIdentifier and wraps the result in rc.a_2. Only five
 * names are accepted, matched exactly and case-sensitively.
 */
package gd;

import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import rc.a_2;

/** BouncyCastle's McEliece Utils under its R8 name (a = getDigAlgId: the digest's AlgorithmIdentifier). */
public final class b_2 {

    private b_2() {
    }

    public static a_2 a(String digest) {
        switch (digest) {
            case "SHA-1":
                // SHA-1 carries an explicit DER NULL parameter, while the SHA-2 identifiers below
                // carry no parameters.
                return new a_2(new AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1, DERNull.INSTANCE));
            case "SHA-224":
                return new a_2(new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha224));
            case "SHA-256":
                return new a_2(new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256));
            case "SHA-384":
                return new a_2(new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha384));
            case "SHA-512":
                return new a_2(new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha512));
            default:
                // Any other name, including "sha-256" in lower case, is rejected here; a null name
                // throws NullPointerException at the switch instead.
                throw new IllegalArgumentException("unrecognised digest algorithm: " + digest);
        }
    }
}
