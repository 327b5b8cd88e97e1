/*
 * Fits scheduleFlowTransform into the three-argument transform shape. Each invoke passes the
 * stored kind, the collector, the value, the stored view model and the continuation, in that
 * order, and returns the function's result unchanged. The completion given to the constructor is
 * not kept.
 */
package leitner.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/** Transform block that runs scheduleFlowTransform (ScheduleFlowTransformKt) of the given kind for each value. */
public final class ScheduleFlowTransform implements Function3<FlowCollector<Object>, Object, Continuation<? super kotlin.Unit>, Object> {
    private final LeitnerEntryViewModel viewModel;
    private final int kind;

    public ScheduleFlowTransform(Continuation<?> completion, LeitnerEntryViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(FlowCollector<Object> collector, Object value, Continuation<? super kotlin.Unit> continuation) {
        return ScheduleFlowTransformKt.scheduleFlowTransform(kind, collector, value, viewModel, continuation);
    }
}
