/*
 * Runs once a submitted list of conversation lines is committed and smooth-scrolls the fragment's
 * list to the last line. It does nothing when the view binding is null or the list is empty.
 */
package B2;

import androidx.recyclerview.widget.RecyclerView;

import ir.zalrotec.ui.fragment.conversation.ConversationFragment;

import java.util.List;

/** Merged list-commit callbacks; kind 7: once the conversation's lines are shown, scroll to the newest one. */
public final class S_2 implements Runnable {
    public final int kind;
    public final Object list;
    public final Object owner;

    public S_2(int kind, Object list, Object owner) {
        this.kind = kind;
        this.list = list;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The cast requires owner to be a ConversationFragment; any other owner throws
        // ClassCastException here.
        ConversationFragment fragment = (ConversationFragment) owner;
        int size = ((List) list).size();
        // size > 0 keeps the target off -1. For example, 12 lines scroll to position 11.
        if (fragment.binding != null && size > 0) {
            ((RecyclerView) fragment.binding.recyclerView).smoothScrollToPosition(size - 1);
        }
    }
}
