package app.reader;

import kotlin.jvm.functions.Function2;

/**
 * Returns to page 0 only if generation still equals requestedIndex as captured at launch. If
 * generation has moved on meanwhile, the run does nothing, so a stale reset cannot override newer
 * state.
 */
public final class ReaderResetCoroutine extends i6.i_2 implements Function2<Object, Object, Object> {
    public final long requestedIndex;
    public final DocumentViewModel state;

    public ReaderResetCoroutine(long requestedIndex, DocumentViewModel documentViewModel, g6.e_2 completion) {
        super(2, completion);
        this.requestedIndex = requestedIndex;
        this.state = documentViewModel;
    }

    @Override
    public final g6.e_2 create(Object obj, g6.e_2 completion) {
        return new ReaderResetCoroutine(this.requestedIndex, this.state, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReaderResetCoroutine coroutine = (ReaderResetCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (g6.e_2) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        io.ktor.utils.io.internal.q_2.G0(obj);
        if (this.requestedIndex == this.state.generation) {
            this.state.showPage(0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
