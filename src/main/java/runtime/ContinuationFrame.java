package runtime;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin.coroutines.jvm.internal.ContinuationImpl. */
public abstract class ContinuationFrame extends ContinuationImpl {

    protected ContinuationFrame(continuation.Continuation completion) {
        super(completion);
    }
}
