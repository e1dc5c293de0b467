/*
 * Route descriptor whose path must start and end with a slash. Name, case sensitivity and config
 * holder are stored unchanged.
 */
package routing;

public final class PathRoute {
    public final String name;
    public final String path;
    public final boolean caseSensitive;
    public final ConfigHolder config;

    public PathRoute(String name, String path, boolean caseSensitive, ConfigHolder configHolder) {
        // "/" and "/docs/" pass. "docs/" fails here, "/docs" fails the end check, and an empty
        // path fails here too.
        if (path.isEmpty() || path.charAt(0) != '/') {
            throw new IllegalArgumentException("Path should start with a slash '/'.".toString());
        }
        if (!path.endsWith("/")) {
            throw new IllegalArgumentException("Path should end with a slash '/'".toString());
        }
        this.name = name;
        this.path = path;
        this.caseSensitive = caseSensitive;
        this.config = configHolder;
    }
}
