/*
 * Holds a Ktor HTTP protocol version value.
 */
package http;

/** io.ktor.http.HttpProtocolVersion. */
public final class HttpProtocolVersion {
    public final io.ktor.http.HttpProtocolVersion version;

    public HttpProtocolVersion(io.ktor.http.HttpProtocolVersion version) {
        this.version = version;
    }
}
