/*
 * Keeps the resumption state for HttpEngine.executeRequest, with a context, session and locator
 * alongside the reader. On resume it stores the result in input, sets the top bit of state, and
 * calls executeRequest again with this continuation.
 */
package app.reader.web;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object input;
    public int state;

    public final HttpEngine host;
    public HttpEngine reader;
    public kotlin.coroutines.CoroutineContext context;
    public j5.e_2 session;
    public t5.b_2 locator;

    public LoadContinuation(HttpEngine host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.state |= Integer.MIN_VALUE;
        return host.executeRequest(null, null, null, null, this);
    }
}
