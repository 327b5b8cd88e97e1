package app.ui.adapter;

import app.ui.binding.StoryPlayerBinding;

/** A plan row of the subscription list, with the level icon shown; its card is the item view. */
public final class PlanHolder extends B0.A0_2 {
    public final MultiViewAdapter owner;
    public final StoryPlayerBinding binding;

    public PlanHolder(MultiViewAdapter owner, StoryPlayerBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
