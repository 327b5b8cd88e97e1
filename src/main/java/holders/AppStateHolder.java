/*
 * Holds six views of a phone-number login screen in final fields set once by the constructor, so a
 * holder always refers to the views it was built with.
 */
package holders;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

/** View binding of fragment_number_login: the views EnterNumberFragment keeps. */
public final class AppStateHolder {
    public final ConstraintLayout rootView;
    public final ThreeDButton continueButton;
    public final TextView policyView;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final ProgressBar progressBar;

    public AppStateHolder(ConstraintLayout rootView, ThreeDButton continueButton, TextView policyView, TextInputEditText phoneInput, TextInputLayout phoneLayout, ProgressBar progressBar) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.policyView = policyView;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.progressBar = progressBar;
    }

    /**
     * Returns the same root on every call; nothing here inflates or rebinds views.
     */
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
