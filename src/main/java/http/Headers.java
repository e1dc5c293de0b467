package http;

/** io.ktor.http.Headers. */
public interface Headers extends io.ktor.http.Headers {
}
