/*
 * Resumes Loader.load. invokeSuspend stores the incoming value in result, sets the top bit of
 * stateBits without touching the other bits and re-enters load with this object.
 */
package app.net;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Loader state;
    public Loader next;
    public int stateBits;
    public Object result;
    public final Loader owner;

    public LoadContinuation(Loader loader, Continuation continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
