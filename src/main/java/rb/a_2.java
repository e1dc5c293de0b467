package rb;

import org.apache.poi.poifs.filesystem.DirectoryNode;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/** org.apache.poi.poifs.filesystem.DirectoryNode under its R8 name (the node made for a property of a file system). */
public final class a_2 {
    public final DirectoryNode node;

    public a_2(DirectoryNode property, POIFSFileSystem fileSystem, DirectoryNode parent) {
        this.node = property;
    }
}
