/*
 * Dialog button handler for the subscription fragment. When which is 0, it dismisses the dialog
 * and reruns the fragment's network check and load. Any other which dismisses the dialog and
 * performs a back press through the activity's dispatcher. The clicked button's id is ignored;
 * only the which value fixed at construction decides the action.
 */
package app.subscription;

import android.content.DialogInterface;

import ir.zalrotec.ui.fragment.subscription.SubscriptionFragment;

public final class SubscriptionDialogClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final SubscriptionFragment fragment;

    public SubscriptionDialogClickListener(SubscriptionFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (which) {
            case 0: {
                dialog.dismiss();
                SubscriptionFragment fragment = this.fragment;
                fragment.checkNetworkThenLoad();
                break;
            }
            case 1:
            case 2:
            default: {
                dialog.dismiss();
                SubscriptionFragment subscriptionFragment = fragment;
                subscriptionFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            }
        }
    }
}
