/*
 * Reads the encryption info of a POI file system and keeps it together with a wrapped decryptor
 * built from it.
 */
package lb;

import java.io.IOException;

import org.apache.poi.poifs.crypt.Decryptor;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/** org.apache.poi.poifs.crypt.EncryptionInfo under its R8 name (f its decryptor). */
public final class g_2 {
    public final EncryptionInfo info;
    public final e_2 f;

    public g_2(POIFSFileSystem fileSystem) throws IOException {
        this.info = new EncryptionInfo(fileSystem);
        Decryptor decryptor = info.getDecryptor();
        // f stays null when the info yields no decryptor, so callers must check it before use.
        this.f = decryptor == null ? null : new e_2(decryptor);
    }
}
