/*
 * When the bottom sheet dialog is shown, this looks up a view by ID inside it. If that view's
 * background is a MaterialShapeDrawable, it refills it with a color state list resolved through
 * the fragment. The listener holds both the dialog and the fragment so the color can be resolved
 * at show time.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;
    public final AnswerFeedbackDialogFragment fragment;

    public BottomSheetShowListener(BottomSheetDialog sheetDialog, AnswerFeedbackDialogFragment answerFeedbackDialogFragment) {
        this.dialog = sheetDialog;
        this.fragment = answerFeedbackDialogFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog sheetDialog = this.dialog;
        View findViewById = sheetDialog.findViewById(2131362095);
        if (findViewById != null) {
            Drawable background = findViewById.getBackground();
            // Any other background type is left untouched, and the guarded cast means a plain
            // drawable does not throw.
            MaterialShapeDrawable rounded = background instanceof MaterialShapeDrawable ? (MaterialShapeDrawable) background : null;
            if (rounded != null) {
                // requireContext throws if the fragment is no longer attached when the dialog
                // shows.
                rounded.setFillColor(ContextCompat.getColorStateList(this.fragment.requireContext(), 2131100234));
            }
        }
    }
}
