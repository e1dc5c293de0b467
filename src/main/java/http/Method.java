/*
 * Holds a Ktor HTTP method, with shared GET and HEAD instances.
 */
package http;

import io.ktor.http.HttpMethod;

/** io.ktor.http.HttpMethod. */
public final class Method {
    /**
     * Created once at class load and meant to be reused.
     */
    public static final Method GET = new Method(HttpMethod.Companion.getGet());
    public static final Method HEAD = new Method(HttpMethod.Companion.getHead());

    public final HttpMethod method;

    public Method(HttpMethod method) {
        this.method = method;
    }
}
