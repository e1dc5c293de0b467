package g2;

import java.io.OutputStream;

/** BouncyCastle's ASN1OutputStream under its R8 name: the stream DER encodings are written to. */
public final class w_2 {
    public final OutputStream out;

    public w_2(OutputStream out, int encoding) {
        this.out = out;
    }
}
