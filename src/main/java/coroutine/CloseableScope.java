/*
 * Wraps a coroutine context as a scope that works with try-with-resources. The constructor rejects
 * a null context, and getCoroutineContext returns it unchanged. Closing cancels the Job held in
 * that context.
 */
package coroutine;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.JobKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class CloseableScope implements AutoCloseable, CoroutineScope {
    public final CoroutineContext coroutineContext;
    public CloseableScope(CoroutineContext coroutineContext){
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    // Cancels the job held by the scope's context.
    @Override
    public void close() {
        JobKt.cancel(getCoroutineContext(), null);
    }
}
