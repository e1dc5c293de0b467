/*
 * Holds one coroutine context, passed in at construction and exposed as n.
 */
package l9;

/** kotlinx.coroutines.flow.internal.SafeCollector (n = collectContext). */
public final class a0_2 {
    public final kotlin.coroutines.CoroutineContext n;

    public a0_2(kotlin.coroutines.CoroutineContext collectContext) {
        this.n = collectContext;
    }
}
