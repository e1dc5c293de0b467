/*
 * Holds a kotlinx.coroutines StateFlow of lists and hands every read and collection to it
 * unchanged.
 */
package flow;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines.flow.StateFlow of the list the view models share. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StateFlow implements kotlinx.coroutines.flow.StateFlow<List<?>> {
    private final kotlinx.coroutines.flow.StateFlow<List<?>> flow;

    // The parameter is raw, so a flow of any element type is accepted here unchecked.
    public StateFlow(kotlinx.coroutines.flow.StateFlow flow) {
        this.flow = flow;
    }

    @Override
    public List<?> getValue() {
        return flow.getValue();
    }

    @Override
    public List<List<?>> getReplayCache() {
        // A StateFlow's replay cache holds just its current value, so this list has one element.
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        // Collecting a StateFlow never completes normally; it suspends until the collector is
        // cancelled.
        return flow.collect(collector, completion);
    }
}
