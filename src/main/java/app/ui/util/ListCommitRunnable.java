package app.ui.util;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment;

/**
 * Runs once a list adapter has committed a new list, chosen by kind. Kind 8 (grammar player): the
 * list follows the newest revealed segment at its end.
 */
public final class ListCommitRunnable implements Runnable {
    public final int kind;
    public final List list;
    public final Object owner;

    public ListCommitRunnable(int kind, List list, Object owner) {
        this.kind = kind;
        this.list = list;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 8) {
            GrammarPlayerFragment fragment = (GrammarPlayerFragment) owner;
            if (fragment.binding != null && !list.isEmpty()) {
                ((RecyclerView) fragment.binding.recyclerView).smoothScrollToPosition(list.size() - 1);
            }
        }
    }
}
