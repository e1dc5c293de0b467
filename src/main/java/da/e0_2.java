package da;

/** A closeable resource of the HTTP client (library not identified): close releases it. */
public interface e0_2 {
    void close();
}
