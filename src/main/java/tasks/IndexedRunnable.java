package tasks;

import ir.zalrotec.ui.fragment.learn.LearnFragment;

/** Posted tasks merged by the shrinker; kind 7 starts the learn screen's tour. */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public IndexedRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 7) {
            LearnFragment fragment = (LearnFragment) owner;
            // The view may be gone by the time the post runs.
            if (fragment.binding != null) {
                fragment.showTour();
            }
        }
    }
}
