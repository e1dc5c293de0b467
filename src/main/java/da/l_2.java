/*
 * Wraps an OkHttp Dispatcher; the no-argument constructor creates a fresh one.
 */
package da;

/** okhttp3.Dispatcher. */
public final class l_2 {
    public final okhttp3.Dispatcher dispatcher;

    public l_2() {
        this(new okhttp3.Dispatcher());
    }

    public l_2(okhttp3.Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
