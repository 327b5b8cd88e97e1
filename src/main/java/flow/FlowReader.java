/*
 * Exposes a StateFlow through a wrapper that forwards value reads, the replay cache and collection
 * to the wrapped flow. The wrapper itself offers no setter or compare-and-set, though the flow it
 * wraps keeps whatever abilities it has.
 */
package flow;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** kotlinx's ReadonlyStateFlow (asStateFlow) under a readable name: a read-only view of a state flow. */
public final class FlowReader<T> implements StateFlow<T> {
    public final StateFlow<T> state;

    public FlowReader(StateFlow<T> state) {
        this.state = state;
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return state.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }
}
