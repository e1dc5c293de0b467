/*
 * Resets the view model to page 0, but only when the generation captured at launch still equals
 * the view model's current generation. The coroutine never suspends, so the check and the reset
 * happen in one step.
 */
package app.reader;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReaderResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long requestedIndex;
    public final DocumentViewModel state;

    public ReaderResetCoroutine(long requestedIndex, DocumentViewModel documentViewModel, Continuation completion) {
        super(2, completion);
        this.requestedIndex = requestedIndex;
        this.state = documentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ReaderResetCoroutine(this.requestedIndex, this.state, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReaderResetCoroutine coroutine = (ReaderResetCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        io.ktor.utils.io.internal.q_2.G0(obj);
        // A stale request is dropped: e.g. requestedIndex 3 against generation 4 leaves the page
        // unchanged.
        if (this.requestedIndex == this.state.generation) {
            this.state.showPage(0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
