/*
 * Continuation for DocumentViewModel.saveRecentDocument. Its fields keep the suspended call's
 * locals, and resuming stores the result, sets the sign bit of labelBits and calls
 * saveRecentDocument again with this object.
 */
package app.reader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReaderLoadContinuation extends ContinuationImpl {
    public int labelBits;
    public Object savedState;
    public w2.q_2 savedSource;
    public long savedOffset;
    public int savedIndex;
    public Object result;
    public final DocumentViewModel reader;

    public ReaderLoadContinuation(DocumentViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.reader = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        labelBits |= Integer.MIN_VALUE;
        return reader.saveRecentDocument(null, 0L, this);
    }
}
