package da;

/** okhttp3.Headers, from alternating names and values. */
public final class q_2 {
    public final okhttp3.Headers headers;

    public q_2(String[] namesAndValues) {
        this.headers = okhttp3.Headers.of(namesAndValues);
    }
}
