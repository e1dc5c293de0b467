/*
 * Resumption frame for ReadingTask.execute: its fields keep state across suspensions.
 * invokeSuspend stores the resumed result, flags resumeState and calls execute again with this
 * frame.
 */
package app.reading;

import app.fetch.ReadingTaskScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public ReadingTask stateHolder;
    public ReadingTaskScope scope;
    public Object result;
    public int resumeState;

    public final ReadingTask machine;

    public SuspendContinuation(ReadingTask machine,
                               Continuation completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // An OR with MIN_VALUE sets only the sign bit and leaves the lower state bits unchanged.
        resumeState |= Integer.MIN_VALUE;
        return machine.execute(null, this);
    }
}
