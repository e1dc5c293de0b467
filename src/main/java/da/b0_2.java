/*
 * Wraps an OkHttp Response.Builder and keeps the response body separately in g.
 */
package da;

/** okhttp3.Response.Builder (g = body, a = build). */
public final class b0_2 {
    public final okhttp3.Response.Builder builder;
    public okhttp3.ResponseBody g;

    public b0_2(okhttp3.Response.Builder builder) {
        this.builder = builder;
    }

    public c0_2 a() {
        // g is applied to the builder only at build time, so it must be set first.
        return new c0_2(builder.body(g).build());
    }
}
