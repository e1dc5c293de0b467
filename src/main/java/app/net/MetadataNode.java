/*
 * Abstract base for metadata nodes, exposing each node's id, refines value and children.
 */
package app.net;

import java.util.List;

public abstract class MetadataNode {
    public abstract List getChildren();

    public abstract String getId();

    public abstract String getRefines();
}
