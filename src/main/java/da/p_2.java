/*
 * Wraps an OkHttp Headers.Builder.
 */
package da;

/** okhttp3.Headers.Builder (a = add). */
public final class p_2 {
    public final okhttp3.Headers.Builder builder;

    public p_2(okhttp3.Headers.Builder builder) {
        this.builder = builder;
    }

    public void a(String name, String value) {
        // add keeps earlier values for the same name, so repeated calls produce repeated headers.
        builder.add(name, value);
    }
}
