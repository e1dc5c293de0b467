/*
 * Wraps an OkHttp Response and caches its body in B when it is constructed.
 */
package da;

/** okhttp3.Response (B = body, b = newBuilder). */
public final class c0_2 {
    public final okhttp3.Response response;
    public final okhttp3.ResponseBody B;

    public c0_2(okhttp3.Response response) {
        this.response = response;
        this.B = response.body();
    }

    public b0_2 b() {
        b0_2 builder = new b0_2(response.newBuilder());
        // Carrying the cached body into the builder lets a rebuilt response keep it unless g is
        // replaced.
        builder.g = B;
        return builder;
    }
}
