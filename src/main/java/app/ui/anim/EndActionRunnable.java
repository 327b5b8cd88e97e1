package app.ui.anim;

import android.view.View;

import app.databinding.ItemLessonBinding;

/**
 * End action of a vocabulary card's half turn to its back: at 90 degrees the card is edge-on, so
 * the front is hidden and the back shown unseen; the card then turns on to 180 degrees and the
 * given action runs. kind tells which caller built it (4: the vocabulary card).
 */
public final class EndActionRunnable implements Runnable {
    public final int kind;
    public final ItemLessonBinding binding;
    public final C6.a_2 action;

    public EndActionRunnable(int kind, ItemLessonBinding binding, C6.a_2 action) {
        this.kind = kind;
        this.binding = binding;
        this.action = action;
    }

    @Override
    public final void run() {
        this.binding.frontSide.setVisibility(View.GONE);
        this.binding.backSide.setVisibility(View.VISIBLE);
        this.binding.flipCard.animate().rotationY(180.0f).setDuration(150L).start();
        this.action.invoke();
    }
}
