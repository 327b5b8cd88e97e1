/*
 * Handles two clicks on the phone number screen, chosen by type. Type 0 opens the privacy policy
 * page with a view intent, and any other type shows a support dialog. That dialog has email,
 * WhatsApp and Telegram cards, each wired to a SupportOptionListener of type 0, 1 or 2. Each
 * listener receives the dialog so it can close it.
 */
package app.login;

import androidx.appcompat.app.AlertDialog;

import app.dialog.RoundedAlertDialogBuilder;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import ir.zalrotec.R;
import ir.zalrotec.ui.fragment.enterNumber.EnterNumberFragment;

public final class PolicyClickListener implements View.OnClickListener {
    public final int type;
    public final EnterNumberFragment fragment;

    public PolicyClickListener(EnterNumberFragment enterNumberFragment, int i) {
        this.type = i;
        this.fragment = enterNumberFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.V(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/privacy-policy")));
                break;

            default:
                EnterNumberFragment enterNumberFragment = this.fragment;
                LayoutInflater layoutInflater = enterNumberFragment.d0;
                // The fragment's inflater is stored in d0 the first time it is needed and reused
                // on later clicks.
                if (layoutInflater == null) {
                    layoutInflater = enterNumberFragment.onGetLayoutInflater(null);
                    enterNumberFragment.d0 = layoutInflater;
                }
                View dialogView = layoutInflater.inflate(R.layout.dialog_support_options, null);
                // The dialog is created before the card listeners are attached because each
                // listener keeps a reference to it so it can dismiss it.
                AlertDialog dialog = new RoundedAlertDialogBuilder(enterNumberFragment.Q(), 0).withView(dialogView).create();
                ((MaterialCardView) dialogView.findViewById(R.id.btnEmail)).setOnClickListener(new SupportOptionListener(enterNumberFragment, dialog, 0));
                ((MaterialCardView) dialogView.findViewById(R.id.btnWhatsapp)).setOnClickListener(new SupportOptionListener(enterNumberFragment, dialog, 1));
                ((MaterialCardView) dialogView.findViewById(R.id.btnTelegram)).setOnClickListener(new SupportOptionListener(enterNumberFragment, dialog, 2));
                dialog.show();
                break;
        }
    }
}
