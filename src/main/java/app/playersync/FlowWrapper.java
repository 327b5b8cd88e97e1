/*
 * Collects the wrapped flow through a SuspendMapper built around the given collector. The variant
 * only picks the number passed to SuspendMapper: 17 for variant 0 and 18 for every other value.
 */
package app.playersync;

import app.mapper.SuspendMapper;

public final class FlowWrapper implements P6.g_2 {
    public final int variant;
    public final P6.b0_2 flow;

    public FlowWrapper(P6.b0_2 mutableStateFlow, int i) {
        this.variant = i;
        this.flow = mutableStateFlow;
    }

    // The wrapped flow never completes, so collecting always suspends.
    @Override
    public final Object b(P6.h_2 collector, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                // The value returned by flow.b is ignored, and the suspension marker is returned
                // in its place.
                this.flow.b(new SuspendMapper(collector, 17), continuation);
                return t6.a_2.COROUTINE_SUSPENDED;
            default:
                this.flow.b(new SuspendMapper(collector, 18), continuation);
                return t6.a_2.COROUTINE_SUSPENDED;
        }
    }
}
