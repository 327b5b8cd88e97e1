/*
 * One Action class whose kind picks one of three behaviours for AnswerFeedbackDialogFragment. Kind
 * 0 builds an AiRepository on the application context. Kind 1 runs the fragment's primaryAction,
 * and any other kind runs its secondaryAction; both of these then dismiss the fragment.
 */
package app.dispatch;

import android.content.Context;

import kotlin.Unit;
import functions.Action;
import ai.AiRepository;
import jvm.NullChecks;

public final class CallbackInvoker implements Action {
    // Selects which action this instance performs.
    public final int kind;
    public final AnswerFeedbackDialogFragment fragment;

    public CallbackInvoker(AnswerFeedbackDialogFragment answerFeedbackDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = answerFeedbackDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Uses the application context rather than the fragment's, so the repository does
                // not keep a reference to the fragment's context.
                Context applicationContext = this.fragment.requireContext().getApplicationContext();
                NullChecks.checkExpression("getApplicationContext(...)", applicationContext);
                return new AiRepository(applicationContext);
            case 1:
                AnswerFeedbackDialogFragment answerFeedbackDialogFragment = this.fragment;
                C6.a_2 action = answerFeedbackDialogFragment.primaryAction;
                if (action != null) {
                    action.invoke();
                }
                // Dismiss runs even when no action is set, so invoking this action always closes
                // the fragment's dialog.
                answerFeedbackDialogFragment.dismiss();
                return Unit.INSTANCE;
            default:
                AnswerFeedbackDialogFragment answerFeedbackDialogFragment2 = this.fragment;
                C6.a_2 action2 = answerFeedbackDialogFragment2.secondaryAction;
                if (action2 != null) {
                    action2.invoke();
                }
                answerFeedbackDialogFragment2.dismiss();
                return Unit.INSTANCE;
        }
    }
}
