/*
 * Holds the state for resuming Loader.loadAll: public fields the loader can fill and read back. On
 * resume, invokeSuspend stores the result, sets the sign bit of stateBits and calls loadAll with
 * this object.
 */
package app.net;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.readium.r2.shared.util.data.Readable;

public final class LoadAllContinuation extends ContinuationImpl {
    public Iterator iterator;
    public q6.u_2 reader;
    public Loader state;
    public Collection items;
    public Collection collection;
    public Readable body;
    public int stateBits;
    public Object result;
    public final Loader owner;

    public LoadAllContinuation(Loader loader, Continuation continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set and the lower bits are kept; stateBits 2 becomes 0x80000002.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.loadAll(this);
    }
}
