/*
 * Click handler for the settings fragment, with kind choosing the action. Kind 0 calls
 * onBackPressed on the object reached through the fragment's O() and j(). Any other kind builds a
 * confirmation dialog with RoundedAlertDialogBuilder over fragment.Q(): its cancel action has a
 * null listener, its confirm action runs a NavigationDialogClickListener of kind 3 holding the
 * fragment, and the method then calls builder.a().
 */
package ui.settings;

import android.view.View;

import app.dialog.RoundedAlertDialogBuilder;

import app.explore.NavigationDialogClickListener;

import j0.v_2;

import ir.zalrotec.ui.fragment.setting.SettingsFragment;

public final class SettingsActionListener implements View.OnClickListener {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsActionListener(SettingsFragment settingsFragment, int i1) {
        this.kind = i1;
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:

                this.fragment.O().j().onBackPressed();
                break;
            default:

                v_2 fragment = this.fragment;
                RoundedAlertDialogBuilder builder = new RoundedAlertDialogBuilder(fragment.Q(), 0).withTitle("حذف سوابق وضعیت درس‌ها");
                // The message is written straight into the builder's a_3.f field, not through a
                // builder method.
                builder.a_3.f = "دقت کنید این عمل غیرقابل بازگشت است. آیا ادامه می‌دهید؟";
                builder.setNegativeAction("لغو", null);
                builder.setPositiveAction("بله", new NavigationDialogClickListener(3, fragment));
                builder.a();
                break;
        }
    }
}
