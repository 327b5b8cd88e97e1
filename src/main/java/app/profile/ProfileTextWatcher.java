/*
 * Calls refreshSaveButton on the edit-profile fragment after each text change in a watched field.
 * Kinds 0, 1 and all others take the same action, so kind only tells instances apart; the before
 * and after callbacks do nothing.
 */
package app.profile;

import android.text.Editable;
import android.text.TextWatcher;

import ir.zalrotec.ui.fragment.profile.EditProfileFragment;

public final class ProfileTextWatcher implements TextWatcher {
    public final int kind;
    public final EditProfileFragment fragment;

    public ProfileTextWatcher(EditProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if(kind==0) {
            this.fragment.refreshSaveButton();

        }

      else  if(kind==1) {
            this.fragment.refreshSaveButton();
        }

        else {
            this.fragment.refreshSaveButton();

        }
    }
}
