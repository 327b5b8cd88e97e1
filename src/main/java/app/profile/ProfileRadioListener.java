/*
 * Turns a gender radio choice into a numeric code stored on a profile fragment, then calls
 * refreshSaveButton. kind 0 targets EditProfileFragment and any other kind targets
 * EnterProfileFragment, with the same mapping.
 */
package app.profile;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import ir.zalrotec.ui.fragment.profile.EditProfileFragment;
import ir.zalrotec.ui.fragment.profile.EnterProfileFragment;

public final class ProfileRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final int kind;
    public final j0.v_2 fragment;

    public ProfileRadioListener(int kind, j0.v_2 fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }


    /**
     * The first gender button maps to 0, the second to 1, and any other id, such as -1 when the
     * group is cleared, maps to 2.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkId) {
        int tempkind=kind;
        if(tempkind==0) {
            EditProfileFragment fragment = (EditProfileFragment) this.fragment;

            fragment.selectedGender = checkId == ((RadioButton) fragment.binding.firstGenderButton).getId() ? 0 : checkId == ((RadioButton) fragment.binding.secondGenderButton).getId() ? 1 : 2;
            fragment.refreshSaveButton();
        }

      else {
            EnterProfileFragment fragment = (EnterProfileFragment) this.fragment;
            fragment.selectedGender = checkId == ((RadioButton) fragment.binding.firstGenderButton).getId() ? 0 : checkId == ((RadioButton) fragment.binding.secondGenderButton).getId() ? 1 : 2;
            fragment.refreshSaveButton();
        }

    }
}
