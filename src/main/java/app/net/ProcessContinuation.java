/*
 * Resumes Processor.process, keeping group and state as public fields the processor can use.
 * invokeSuspend saves the value, sets the sign bit of stateBits and calls process again.
 */
package app.net;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public zf.b_2 group;
    public Target state;
    public int stateBits;
    public Object result;
    public final Processor owner;

    public ProcessContinuation(Processor processor, Continuation continuation) {
        super(continuation);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // Both ordinary arguments are passed as null here, so on this path process gets them only
        // through this object.
        return this.owner.process(null, null, this);
    }
}
