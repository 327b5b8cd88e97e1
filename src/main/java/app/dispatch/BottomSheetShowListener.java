package app.dispatch;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

import resources.ColorLookup;
import shape.ShapeBackground;
import sheet.SheetDialog;

/**
 * Sets the fill color of the sheet's rounded background each time the dialog is shown.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final SheetDialog dialog;
    public final AnswerFeedbackDialogFragment fragment;

    public BottomSheetShowListener(SheetDialog sheetDialog, AnswerFeedbackDialogFragment answerFeedbackDialogFragment) {
        this.dialog = sheetDialog;
        this.fragment = answerFeedbackDialogFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        SheetDialog sheetDialog = this.dialog;
        View findViewById = sheetDialog.findViewById(2131362095);
        // Nothing changes when the sheet view is missing or its background is not a
        // ShapeBackground. requireContext needs the fragment to be attached when the dialog shows.
        if (findViewById != null) {
            Drawable background = findViewById.getBackground();
            ShapeBackground rounded = background instanceof ShapeBackground ? (ShapeBackground) background : null;
            if (rounded != null) {
                rounded.setFillColor(ColorLookup.resolveColor(this.fragment.requireContext(), 2131100234));
            }
        }
    }
}
