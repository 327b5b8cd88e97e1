package ui.settings;

import android.view.View;

import app.dialog.RoundedAlertDialogBuilder;

import app.explore.NavigationDialogClickListener;

import fragments.Fragment;

import ir.zalrotec.ui.fragment.setting.SettingsFragment;

/**
 * Kind 0 runs fragment.O().j().c(). Any other kind asks for confirmation before deleting lesson
 * status history, which is described as irreversible.
 */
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

                this.fragment.O().j().c();
                break;
            default:

                Fragment fragment = this.fragment;
                RoundedAlertDialogBuilder builder = new RoundedAlertDialogBuilder(fragment.Q(), 0).withTitle("حذف سوابق وضعیت درس‌ها");
                builder.params.message = "دقت کنید این عمل غیرقابل بازگشت است. آیا ادامه می‌دهید؟";
                builder.withNegativeButton("لغو", null);
                // Only the confirming button carries an action. Cancel has no listener of its own.
                builder.withPositiveButton("بله", new NavigationDialogClickListener(3, fragment));
                builder.show();
                break;
        }
    }
}
