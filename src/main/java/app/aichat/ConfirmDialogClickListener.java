/*
 * Handles both buttons of the dialog built by ConfirmDialogLambda: kind 0 marks the fragment for
 * exit and replays a back press on the activity, and any other kind navigates to
 * R.id.prepChatFragment.
 */
package app.aichat;

import android.content.DialogInterface;

import ir.zalrotec.R;
import ir.zalrotec.ui.fragment.aiChat.AiChatFragment;

/**
 * Dialog.OnClickListener: 0 = set the exit flag and dispatch back press on the activity,
 * otherwise navigate to prepChatFragment.
 */
public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final AiChatFragment fragment;

    public ConfirmDialogClickListener(AiChatFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                // The flag is set before the dispatch so the back handling that this triggers
                // already sees it as set.
                fragment.exitPending = true;
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                a.a_2.l(fragment).b(R.id.prepChatFragment, null, null);
                break;
        }
    }
}
