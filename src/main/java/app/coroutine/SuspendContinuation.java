package app.coroutine;

import fetch.Scope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public SuspendBody receiver;
    public Scope scope;
    public Object result;
    public int label;
    public final SuspendBody target;

    public SuspendContinuation(SuspendBody target, Continuation continuation) {
        super(continuation);

        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so the resumed body can read the value it was waiting for.
        this.result = result;

        // Flag the call as resumed so the suspended body picks up where it left off.
        this.label |= 0x80000000;

        // The receiver is null, so the body must take its state from this continuation's saved
        // fields.
        return this.target.execute(null, this);
    }
}
