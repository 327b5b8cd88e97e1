package app.explore;

import app.mapper.SuspendMapper;

/**
 * Wraps the collector in a SuspendMapper whose mode depends on index (0→4, 1→5, 2→6, any
 * other→27), then collects the source flow into it.
 */
public final class FlowCollectorAdapter implements P6.g_2 {
    @Override
    public final Object b(P6.h_2 flowCollector, s6.d_2 continuation) {
        switch (index) {
            case 0: {
                SuspendMapper mapper = new SuspendMapper(flowCollector, 4);
                this.flow.b(mapper, continuation);
                // COROUTINE_SUSPENDED is returned whatever flow.b returns, so callers always see
                // this call as suspended.
                return t6.a_2.COROUTINE_SUSPENDED;
            }
            case 1: {
                SuspendMapper mapper = new SuspendMapper(flowCollector, 5);
                this.flow.b(mapper, continuation);
                return t6.a_2.COROUTINE_SUSPENDED;
            }
            case 2: {
                SuspendMapper mapper = new SuspendMapper(flowCollector, 6);
                this.flow.b(mapper, continuation);
                return t6.a_2.COROUTINE_SUSPENDED;
            }
            default: {
                SuspendMapper mapper = new SuspendMapper(flowCollector, 27);
                this.flow.b(mapper, continuation);
                return t6.a_2.COROUTINE_SUSPENDED;
            }
        }
    }

    public FlowCollectorAdapter(P6.J_2 flow, int index) {
        this.index = index;

        this.flow = flow;
    }

    public final P6.J_2 flow;
    public final int index;
}
