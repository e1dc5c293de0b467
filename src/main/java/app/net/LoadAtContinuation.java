/*
 * Holds the state for resuming Loader.loadAt. invokeSuspend records the resumed value, sets the
 * sign bit of stateBits and calls loadAt again with this continuation.
 */
package app.net;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAtContinuation extends ContinuationImpl {
    public org.readium.r2.shared.publication.Link node;
    public zf.z_2 resource;
    public int index;
    public Loader state;
    public int stateBits;
    public Object result;
    public final Loader owner;

    public LoadAtContinuation(Loader loader, Continuation continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // The real arguments are not passed on this path; null, 0 and null stand in their places.
        return this.owner.loadAt(null, 0, null, this);
    }
}
