/*
 * Holds a Ktor HTTP status code value.
 */
package http;

/** io.ktor.http.HttpStatusCode. */
public final class HttpStatus {
    public final io.ktor.http.HttpStatusCode status;

    public HttpStatus(io.ktor.http.HttpStatusCode status) {
        this.status = status;
    }
}
