/*
 * Offers kotlinx.coroutines stateIn as a static helper that returns the project's StateFlow
 * wrapper.
 */
package sharing;

import flow.StateFlow;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

/** kotlinx.coroutines.flow.stateIn(flow, scope, started, initialValue). */
public final class FlowStarter {

    private FlowStarter() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static StateFlow stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        // stateIn shares the flow in scope under the started policy; its state is initialValue
        // until the flow first emits.
        return new StateFlow(FlowKt.stateIn(flow, scope, started, initialValue));
    }
}
