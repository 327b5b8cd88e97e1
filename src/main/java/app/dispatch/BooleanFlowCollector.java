/*
 * Collects boolean values from a flow and copies each one into a flag of the given
 * AnswerFeedbackDialogFragment, with kind choosing the flag; emit returns Unit so collection
 * carries on.
 */
package app.dispatch;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class BooleanFlowCollector implements FlowCollector {
    // Selects which flag of the fragment receives the emitted value.
    public final int kind;
    public final AnswerFeedbackDialogFragment fragment;

    public BooleanFlowCollector(AnswerFeedbackDialogFragment answerFeedbackDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = answerFeedbackDialogFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Kind 0 writes isFirstRun and every other kind writes isCancelable; a non-Boolean value
        // fails the cast, and null fails on unboxing.
        switch (this.kind) {
            case 0:
                this.fragment.isFirstRun = ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            default:
                this.fragment.isCancelable = ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
        }
    }
}
