/*
 * Holds the code-entry screen's views as final fields: a back link, six text inputs named
 * codeInput1 through codeInput6, a progress bar, timer and resend texts and a ThreeDButton. The
 * constructor copies each argument into the field of the same name, and getRoot returns the
 * ConstraintLayout that was passed first.
 */
package databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

/** View binding of fragment_code_login: the views EnterCodeFragment keeps. */
public final class ResultDialogBinding {
    public final ConstraintLayout rootView;
    public final TextView backView;
    /**
     * The six inputs are separate fields rather than a list, so code that walks them in order must
     * name each one; their numbering is the only order the class keeps.
     */
    public final TextInputEditText codeInput1;
    public final TextInputEditText codeInput2;
    public final TextInputEditText codeInput3;
    public final TextInputEditText codeInput4;
    public final TextInputEditText codeInput5;
    public final TextInputEditText codeInput6;
    public final ProgressBar progressBar;
    public final TextView timerView;
    public final TextView resendView;
    public final ThreeDButton button;

    /**
     * All twelve arguments follow the field order, and the six inputs share a type, so passing
     * them out of order compiles but maps input positions to the wrong fields.
     */
    public ResultDialogBinding(ConstraintLayout rootView, TextView backView, TextInputEditText codeInput1, TextInputEditText codeInput2, TextInputEditText codeInput3, TextInputEditText codeInput4, TextInputEditText codeInput5, TextInputEditText codeInput6, ProgressBar progressBar, TextView timerView, TextView resendView, ThreeDButton button) {
        this.rootView = rootView;
        this.backView = backView;
        this.codeInput1 = codeInput1;
        this.codeInput2 = codeInput2;
        this.codeInput3 = codeInput3;
        this.codeInput4 = codeInput4;
        this.codeInput5 = codeInput5;
        this.codeInput6 = codeInput6;
        this.progressBar = progressBar;
        this.timerView = timerView;
        this.resendView = resendView;
        this.button = button;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
