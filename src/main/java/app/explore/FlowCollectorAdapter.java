/*
 * Adapts one StateFlow into a Flow by wrapping each downstream collector in a SuspendMapper chosen
 * by index: 0, 1 and 2 select mapper modes 4, 5 and 6, and any other index selects mode 27.
 * ExploreViewModel builds its questions, chapters and stats flows from indices 0 to 2 over one
 * shared parameter flow.
 */
package app.explore;

import app.mapper.SuspendMapper;

public final class FlowCollectorAdapter implements kotlinx.coroutines.flow.Flow {
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        switch (index) {
            case 0: {
                SuspendMapper mapper = new SuspendMapper(flowCollector, 4);
                // A StateFlow's collect never completes normally, so this call runs until the
                // collecting coroutine is cancelled.
                this.flow.collect(mapper, continuation);
                return t6.a_2.COROUTINE_SUSPENDED;
            }
            case 1: {
                SuspendMapper mapper = new SuspendMapper(flowCollector, 5);
                this.flow.collect(mapper, continuation);
                return t6.a_2.COROUTINE_SUSPENDED;
            }
            case 2: {
                SuspendMapper mapper = new SuspendMapper(flowCollector, 6);
                this.flow.collect(mapper, continuation);
                return t6.a_2.COROUTINE_SUSPENDED;
            }
            default: {
                SuspendMapper mapper = new SuspendMapper(flowCollector, 27);
                this.flow.collect(mapper, continuation);
                return t6.a_2.COROUTINE_SUSPENDED;
            }
        }
    }

    public FlowCollectorAdapter(kotlinx.coroutines.flow.StateFlow flow, int index) {
        this.index = index;

        this.flow = flow;
    }

    public final kotlinx.coroutines.flow.StateFlow flow;
    public final int index;
}
