/*
 * A coroutine context element backed by a fresh Job made as a child of the given parent. fold,
 * get, minusKey and plus all delegate to that Job, so in a context the handle acts as the Job
 * itself.
 */
package job;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines' Job(parent), as a context element. */
public final class JobHandle implements CoroutineContext {
    public final Job job;

    public JobHandle(Job parent) {
        this.job = JobKt.Job(parent);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return job.fold(initial, operation);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return job.get(key);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return job.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // The result is built from the Job, not from this handle, so the handle itself is not part
        // of the returned context.
        return job.plus(context);
    }
}
