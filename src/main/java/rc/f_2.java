/*
 * Wraps a BouncyCastle SubjectPublicKeyInfo and hands its ASN.1 primitive to the vb.v_2
 * superclass.
 */
package rc;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import vb.v_2;
import vb.y_2;

/** org.bouncycastle.asn1.x509.SubjectPublicKeyInfo under its R8 name (n = getInstance). */
public final class f_2 extends v_2 {
    public final SubjectPublicKeyInfo info;

    public f_2(SubjectPublicKeyInfo info) {
        super(info.toASN1Primitive());
        this.info = info;
    }

    /**
     * Converts the y_2 sequence with SubjectPublicKeyInfo.getInstance, then wraps the result.
     */
    public static f_2 n(y_2 sequence) {
        return new f_2(SubjectPublicKeyInfo.getInstance(sequence));
    }
}
