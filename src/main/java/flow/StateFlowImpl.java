/*
 * Wraps a private MutableStateFlow created from the initial value and forwards each StateFlow and
 * MutableStateFlow member to it unchanged, adding only updateState. Collectors, setters and
 * compare-and-set calls all act on that one inner flow.
 */
package flow;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** kotlinx's StateFlowImpl under its readable name: a MutableStateFlow with updateState(expect, update). */
public final class StateFlowImpl<T> implements MutableStateFlow<T> {
    private final MutableStateFlow<T> state;

    public StateFlowImpl(T initialValue) {
        this.state = StateFlowKt.MutableStateFlow(initialValue);
    }

    /** A null expect sets the value unconditionally; otherwise it is compareAndSet. */
    public boolean updateState(Object expect, T update) {
        if (expect == null) {
            state.setValue(update);
            return true;
        }
        return state.compareAndSet((T) expect, update);
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(T value) {
        state.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return state.compareAndSet(expect, update);
    }

    @Override
    public Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        // On a MutableStateFlow, emit sets the value and never suspends, so it behaves like
        // setValue.
        return state.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        return state.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return state.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        state.resetReplayCache();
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
