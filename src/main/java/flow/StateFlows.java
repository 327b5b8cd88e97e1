package flow;

/** kotlinx's MutableStateFlow(value) factory under a readable name. */
public final class StateFlows {
    private StateFlows() {
    }

    public static <T> StateFlowImpl<T> create(T initialValue) {
        return new StateFlowImpl<>(initialValue);
    }
}
