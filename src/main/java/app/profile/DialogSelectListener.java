/*
 * Stores the index of each tapped item in the shared holder, which DialogItemClickListener reads
 * on confirm; both kinds do the same.
 */
package app.profile;

import android.content.DialogInterface;

public final class DialogSelectListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final D6.q_2 selection;

    public DialogSelectListener(D6.q_2 selection, int kind) {
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if(kind==0) {
            selection.t = which;

        }

      else {
            selection.t = which;
        }
    }
}
