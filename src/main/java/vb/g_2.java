package vb;

import org.bouncycastle.asn1.ASN1Encodable;

/** org.bouncycastle.asn1.ASN1Encodable under its R8 name. */
public interface g_2 extends ASN1Encodable {
}
