/*
 * No-argument callback bound to a match practice view whose behaviour depends on kind: 0 builds an
 * AiRepository, and any other value shows the success sheet. The success sheet's result goes back
 * through a PracticeButtonHandler of kind 2, which forwards a Boolean to the view's practice
 * result callback. Both branches return a value, either the repository or Unit.
 */
package app.practice.ui;

import practice.MatchPracticeView;

import android.content.Context;
import android.os.Bundle;

import ai.AiRepository;
import app.dispatch.MatchResultDialog;
import app.callback.ActionCallback;

public final class PracticeActionHandler implements C6.a_2 {
    public final int kind;
    public final MatchPracticeView owner;

    public PracticeActionHandler(MatchPracticeView owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The repository is given the long-lived application context instead of the view's
                // own context.
                Context applicationContext = this.owner.getContext().getApplicationContext();
                return new AiRepository(applicationContext);
            }
            default: {
                // All pairs matched: replace any open feedback sheet with a success one
                MatchPracticeView view = this.owner;
                androidx.fragment.app.FragmentManager fragmentManager = view.fragmentManager;
                // Without a fragment manager nothing is shown, but Unit is still returned.
                if (fragmentManager != null) {
                    PracticeButtonHandler resultHandler = new PracticeButtonHandler(view, 2);
                    androidx.fragment.app.Fragment existing = fragmentManager.findFragmentByTag("FeedbackBottomSheet");
                    androidx.fragment.app.DialogFragment sheet;
                    // Only a MatchResultDialog under that tag is dismissed; a fragment of any
                    // other type registered under the same tag stays open beside the new sheet.
                    if (existing instanceof MatchResultDialog) {
                        sheet = (MatchResultDialog) existing;
                    } else {
                        sheet = null;
                    }
                    if (sheet != null) {
                        sheet.dismiss();
                    }
                    MatchResultDialog dialog = new MatchResultDialog();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_correct", true);
                    bundle.putString("description",
                            "<font color='#0B900B'>Great job! All pairs are matched correctly.</font>");
                    dialog.setArguments(bundle);
                    // Stored on the dialog's binding field and wrapping the kind 2 handler created
                    // above, whose Boolean argument ends up in onPracticeResult.
                    dialog.binding = new ActionCallback(8, resultHandler);
                    dialog.show(fragmentManager, "FeedbackBottomSheet");
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
