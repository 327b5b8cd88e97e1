/*
 * Supplies one value on invoke, chosen by kind. Kind 0 returns the private reminder_prefs
 * SharedPreferences. Kind 1 builds and shows the support contact dialog and returns Unit. Any
 * other kind returns the private onboarding_prefs. Callers must cast the result to match the kind
 * they created.
 */
package app.ui.handlers;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

import ir.zalrotec.R;
import ir.zalrotec.ui.activity.MainActivity;

public final class MainPreferenceProvider implements C6.a_2 {
    public final int kind;
    public final MainActivity mainActivity;

    public MainPreferenceProvider(MainActivity mainActivity, int i) {
        this.kind = i;
        this.mainActivity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = MainActivity.DEFAULT_MODE;
                return this.mainActivity.getSharedPreferences("reminder_prefs", 0);
            case 1:
                int i2 = MainActivity.DEFAULT_MODE;
                View inflate = this.mainActivity.getLayoutInflater().inflate(R.layout.dialog_support_center, (ViewGroup) null);
                androidx.appcompat.app.AlertDialog create = new R3.b_2(this.mainActivity, 0).e(inflate).create();
                ((MaterialCardView) inflate.findViewById(R.id.cardEmail)).setOnClickListener(new SupportContactListener(this.mainActivity, create, 0));
                ((MaterialCardView) inflate.findViewById(R.id.cardWhatsapp)).setOnClickListener(new SupportContactListener(this.mainActivity, create, 1));
                ((MaterialCardView) inflate.findViewById(R.id.cardTelegram)).setOnClickListener(new SupportContactListener(this.mainActivity, create, 2));
                // The three cards share this one dialog instance, and each SupportContactListener
                // dismisses it after its launch attempt. Their listeners are attached before show,
                // so none can be missing when the dialog appears.
                create.show();
                return kotlin.Unit.INSTANCE;
            default:
                int i3 = MainActivity.DEFAULT_MODE;
                return this.mainActivity.getSharedPreferences("onboarding_prefs", 0);
        }
    }
}
