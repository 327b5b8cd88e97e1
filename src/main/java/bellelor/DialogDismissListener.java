/*
 * Dialog button handler that dismisses the dialog it was clicked in; it stores an action code, but
 * both branches call dismiss.
 */
package bellelor;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int action;

    public DialogDismissListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
  if (this.action != 0) {
            dialog.dismiss();
        } else {
            dialog.dismiss();
        }
    }
}
