package client;

/** io.ktor.client.HttpClient. */
public final class HttpClient {
    public final io.ktor.client.HttpClient client;

    public HttpClient(io.ktor.client.HttpClient client) {
        this.client = client;
    }
}
