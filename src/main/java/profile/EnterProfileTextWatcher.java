/*
 * Calls the fragment's refreshSaveButton on every text change of the field it watches, whatever
 * its kind, so the button state follows each keystroke. The before and after hooks do nothing.
 */
package profile;

import android.text.Editable;
import android.text.TextWatcher;

import ir.zalrotec.ui.fragment.profile.EnterProfileFragment;

/** Both kinds (0 name, 1 birth year) refresh the save button on every text change. */
public final class EnterProfileTextWatcher implements TextWatcher {
    public final EnterProfileFragment fragment;
    public final int kind;

    public EnterProfileTextWatcher(EnterProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs during the change, before afterTextChanged.
        fragment.refreshSaveButton();
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
