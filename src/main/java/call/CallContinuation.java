/*
 * Saves the state of AppUtils.fetchBytesResult while it is suspended and hands the resumed result
 * back to it.
 */
package call;

import app.util.AppUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation extends ContinuationImpl {
    public HttpClientCall pipeline;
    public Object result;
    public int label;

    public CallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit flags a resumption, so fetchBytesResult reads label rather than
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.fetchBytesResult(null, this);
    }
}
