/*
 * Wraps a cold kotlinx.coroutines flow built from a block, and hands every collect call to it.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx.coroutines.flow.flow { block }: a cold flow that runs block for each collector. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlowAdapter implements Flow {
    private final Flow flow;

    public FlowAdapter(Function2 block) {
        // The flow is built once, but the block runs again from the start for each collector.
        this.flow = FlowKt.flow(block);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }
}
