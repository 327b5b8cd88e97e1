/*
 * Confirms a birth-year choice: on click it writes the year at the shared selection index into the
 * fragment's birth-year field and calls refreshSaveButton. kind 0 treats fragment as
 * EditProfileFragment and any other kind as EnterProfileFragment. selection.t is the index that
 * DialogSelectListener records on each tap.
 */
package app.profile;

import android.content.DialogInterface;

import com.google.android.material.textfield.TextInputEditText;

import ir.zalrotec.ui.fragment.profile.EditProfileFragment;
import ir.zalrotec.ui.fragment.profile.EnterProfileFragment;

public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final D6.q_2 selection;
    public final String[] items;
    public final j0.v_2 fragment;

    public DialogItemClickListener(D6.q_2 selection, String[] items, j0.v_2 fragment , int kind) {
        this.kind = kind;
        this.selection = selection;
        this.items = items;
        this.fragment = fragment;
    }


    /**
     * The which argument is ignored. An index of -1 (no year picked) or one outside items leaves
     * the field unchanged, and the dialog is dismissed in every case.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {

        if(kind==0) {
            EditProfileFragment fragment = (EditProfileFragment) this.fragment;
            int selectedIndex = selection.t;
            if (selectedIndex >= 0 && selectedIndex < items.length) {
                ((TextInputEditText) fragment.binding.birthYearInput).setText(items[selection.t]);
                fragment.refreshSaveButton();
            }
            dialog.dismiss();
        }

        else {
            EnterProfileFragment fragment = (EnterProfileFragment) this.fragment;
            int selectedIndex = selection.t;
            if (selectedIndex >= 0 && selectedIndex < items.length) {
                ((TextInputEditText) fragment.binding.birthYearInput).setText(items[selection.t]);
                fragment.refreshSaveButton();
            }
            dialog.dismiss();
        }

    }
}
