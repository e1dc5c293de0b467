package g6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.Continuation, as the decompiled suspend lambdas name it. */
public interface e_2<T> extends Continuation<T> {

    /** The continuation kotlinx.coroutines hands to invoke(), seen as an e_2 (itself when it is one). */
    @SuppressWarnings("unchecked")
    static e_2 of(Object continuation) {
        if (continuation == null || continuation instanceof e_2) {
            return (e_2) continuation;
        }
        Continuation<Object> delegate = (Continuation<Object>) continuation;
        return new e_2<Object>() {
            @Override
            public CoroutineContext getContext() {
                return delegate.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                delegate.resumeWith(result);
            }
        };
    }
}
