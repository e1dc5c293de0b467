/*
 * Holds a parsed Ktor URL.
 */
package http;

/** io.ktor.http.Url. */
public final class RequestUrl {
    public final io.ktor.http.Url url;

    public RequestUrl(io.ktor.http.Url url) {
        this.url = url;
    }
}
