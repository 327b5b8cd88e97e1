/*
 * Reports a fixed boolean to the onResult callback of a MatchResultDialog and then calls W on that
 * dialog. invoke and onClick do the same work.
 */
package app.dispatch;

import app.callback.ActionCallback;

public final class CloseCallbackAction implements C6.a_2, android.view.View.OnClickListener {
    public final MatchResultDialog dialog;
    public final boolean result;

    public CloseCallbackAction(MatchResultDialog matchResultDialog, boolean result) {
        this.dialog = matchResultDialog;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        MatchResultDialog matchResultDialog = this.dialog;
        ActionCallback actionCallback = matchResultDialog.binding;
        // When the dialog's binding is null the result is not reported, but W is still called.
        if (actionCallback != null) {
            ((C6.l_2) actionCallback.onResult).invoke(Boolean.valueOf(this.result));
        }
        matchResultDialog.W();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onClick(android.view.View view) {
        invoke();
    }
}
