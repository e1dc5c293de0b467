/*
 * Builds the ASN.1 form of a McEliece CCA2 private key from n, k, the field, the Goppa polynomial,
 * the permutation and the digest identifier, and passes that primitive to the superclass
 * constructor.
 */
package kd;

import org.bouncycastle.pqc.asn1.McElieceCCA2PrivateKey;
import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2mField;
import org.bouncycastle.pqc.legacy.math.linearalgebra.Permutation;
import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialGF2mSmallM;
import re.b_2;
import re.d_2;
import re.e_2;
import vb.v_2;

/** org.bouncycastle.pqc.asn1.McElieceCCA2PrivateKey under its R8 name. */
public final class c_2 extends v_2 {

    public c_2(int n, int k, b_2 field, e_2 goppaPoly, d_2 p, rc.a_2 digest) {
        // The polynomial gets its own GF2mField, built from the same two field values.
        super(new McElieceCCA2PrivateKey(n, k, new GF2mField(field.a, field.b),
                new PolynomialGF2mSmallM(new GF2mField(field.a, field.b), goppaPoly.c), new Permutation(p.a),
                digest.identifier).toASN1Primitive());
    }
}
