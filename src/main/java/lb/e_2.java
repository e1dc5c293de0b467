/*
 * Wraps a POI Decryptor. b() checks a password and a() opens a directory's decrypted data stream,
 * and each turns GeneralSecurityException into IOException so callers handle one exception type.
 */
package lb;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

import org.apache.poi.poifs.crypt.Decryptor;

/** org.apache.poi.poifs.crypt.Decryptor under its R8 name (b verifyPassword, a getDataStream). */
public final class e_2 {
    public final Decryptor decryptor;

    public e_2(Decryptor decryptor) {
        this.decryptor = decryptor;
    }

    /**
     * A wrong password gives false rather than an exception.
     */
    public boolean b(String password) throws IOException {
        try {
            return decryptor.verifyPassword(password);
        } catch (GeneralSecurityException e) {
            // The security exception is kept as the cause, so its details are still there.
            throw new IOException(e);
        }
    }

    public InputStream a(rb.a_2 directory) throws IOException {
        try {
            return decryptor.getDataStream(directory.node);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
