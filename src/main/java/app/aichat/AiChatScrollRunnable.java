/*
 * Runs on a fragment's behalf in one of two modes picked by kind. Mode 0 resets the fragment's
 * exitPending flag, which ConfirmDialogClickListener sets before it dispatches a back press. Any
 * other value scrolls messageList to a position taken from messageAdapter.c().
 */
package app.aichat;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import binding.ChatInputBinding;
import ir.zalrotec.ui.fragment.aiChat.AiChatFragment;

/**
 * Runnable: 0 clears the fragment's exit flag; otherwise scrolls the message list to its last item.
 */
public final class AiChatScrollRunnable implements Runnable {

    public final int kind;
    public final AiChatFragment fragment;

    public AiChatScrollRunnable(AiChatFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                fragment.exitPending = false;
                break;
            default:
                // This guard keeps the target index non-negative: with c() at 5 the list scrolls
                // to position 4, and with c() at 0 nothing happens.
                if (fragment.messageAdapter.c() > 0) {
                    ChatInputBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((RecyclerView) binding.messageList).smoothScrollToPosition(fragment.messageAdapter.c() - 1);
                }
                break;
        }
    }
}
