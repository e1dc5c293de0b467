/*
 * Continuation that lets StageHandler.handle resume after it suspends. It keeps the resumed result
 * and a state label, then re-enters the owner's handle, passing itself as the continuation and
 * null as the first argument.
 */
package plugins;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeatureContinuation extends ContinuationImpl {
    public StageHandler pendingStage;
    public Object result;
    public int label;
    public final StageHandler owner;

    public FeatureContinuation(StageHandler stageHandler, Continuation completion) {
        super(completion);
        this.owner = stageHandler;
    }

    // Stores the result, flags the resumption and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
