/*
 * Resumes Reader.read with this object as its continuation. invokeSuspend stores the resumed
 * value, sets the sign bit of stateBits and calls read with null in place of its other argument.
 */
package app.net;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.readium.r2.shared.util.data.Readable;

public final class ReadContinuation extends ContinuationImpl {
    public Readable body;
    public Reader state;
    public int stateBits;
    public Object result;
    public final Reader owner;

    public ReadContinuation(Reader reader, Continuation continuation) {
        super(continuation);
        this.owner = reader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.read(null, this);
    }
}
