/*
 * Copies each Boolean a flow emits into a MatchResultDialog flag: target 0 writes soundEnabled and
 * any other target writes feedbackEnabled.
 */
package app.dispatch;

public final class FlagFlowCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int target;
    public final MatchResultDialog dialog;

    public FlagFlowCollector(MatchResultDialog matchResultDialog, int target) {
        this.target = target;
        this.dialog = matchResultDialog;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.target) {
            case 0:
                // A value that is not a Boolean fails the cast with a ClassCastException. emit
                // never suspends and always returns Unit.
                this.dialog.soundEnabled = ((Boolean) value).booleanValue();
                break;
            default:
                this.dialog.feedbackEnabled = ((Boolean) value).booleanValue();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
