package rb;

import java.io.IOException;
import java.io.InputStream;

import org.apache.poi.poifs.filesystem.DirectoryNode;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/** org.apache.poi.poifs.filesystem.POIFSFileSystem under its R8 name (E its root node once made, A its property table). */
public class j_2 extends POIFSFileSystem {
    public a_2 E;
    public final Properties A = new Properties();

    public j_2(InputStream input) throws IOException {
        super(input);
    }

    /** The property table; a() its root. */
    public final class Properties {
        public DirectoryNode a() {
            return getRoot();
        }
    }
}
