/*
 * Exposes a MutableStateFlow as a read-only StateFlow by forwarding each read to t.
 */
package P6;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/** Stands for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow): a read-only view of t. */
public final class J_2 implements StateFlow {
    /**
     * Writes made through t elsewhere show up here at once, since nothing is copied or cached.
     */
    public final MutableStateFlow t;

    public J_2(MutableStateFlow t) {
        this.t = t;
    }

    @Override
    public Object getValue() {
        return t.getValue();
    }

    @Override
    public List getReplayCache() {
        return t.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Collecting subscribes to t directly, so it runs until the collector's coroutine is
        // cancelled.
        return t.collect(collector, continuation);
    }
}
