/*
 * Keeps the resumption state for HttpEngine.execute. On resume it stores the result in input, sets
 * the top bit of state, and calls execute again with this continuation.
 */
package app.reader.web;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object input;
    public int state;

    public final HttpEngine host;
    public HttpEngine reader;
    public j5.e_2 session;

    public FetchContinuation(HttpEngine host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.state |= Integer.MIN_VALUE;
        return host.execute(null, this);
    }
}
