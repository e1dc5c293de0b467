/*
 * Wraps the flow that kotlinx.coroutines builds with combine, and hands collection to it
 * unchanged.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx.coroutines.flow.combine(first, second, transform): the transform of both latest values. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CombinedFlow implements Flow {
    private final Flow flow;

    public CombinedFlow(Flow first, Flow second, Function3 transform) {
        // Combine emits only after both sources have produced a value, then again whenever either
        // emits, passing the latest pair to the transform.
        this.flow = FlowKt.combine(first, second, transform);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }
}
