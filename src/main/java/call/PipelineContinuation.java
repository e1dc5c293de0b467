package call;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import pipeline.PipelineSubject;

/**
 * Keeps the state of a suspended call to target.bodyNullable between resumptions.
 */
public final class PipelineContinuation extends ContinuationImpl {
    public final HttpClientCall target;
    public HttpClientCall pipeline;
    public Object result;
    public int label;
    public PipelineSubject subject;

    public PipelineContinuation(HttpClientCall httpClientCall, Continuation continuation) {
        super(continuation);
        this.target = httpClientCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells bodyNullable() it is being resumed, so it continues from label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.target.bodyNullable(null, this);
    }
}
