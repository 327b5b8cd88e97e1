/*
 * Handles a dialog button press for a TinyLessonsFragment, choosing the action from the kind fixed
 * at construction rather than from the button index it receives.
 */
package app.lessons;

import android.content.DialogInterface;

import ir.zalrotec.ui.fragment.tinyLessons.TinyLessonsFragment;

public final class TinyLessonsDialogClickListener implements DialogInterface.OnClickListener {

    /** 0 leaves the screen, any other value navigates to another destination. */
    public final int kind;
    public final TinyLessonsFragment fragment;

    public TinyLessonsDialogClickListener(TinyLessonsFragment tinyLessonsFragment, int i) {
        this.kind = i;
        this.fragment = tinyLessonsFragment;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.kind) {
            case 0:
                this.fragment.O().j().onBackPressed();
                return;
            default:
                // Every nonzero kind takes this branch, passing the fragment, a fixed resource id
                // and two null arguments.
                a.a_2.l(this.fragment).b(2131361941, null, null);
                return;
        }
    }
}
