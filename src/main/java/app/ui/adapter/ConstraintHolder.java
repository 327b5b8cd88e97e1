/*
 * Pairs a StoryPlayerBinding with a MultiViewAdapter reference. The binding's root is cast to
 * ConstraintLayout and handed to A0_2, so the cast fails if that root is any other type.
 */
package app.ui.adapter;

import B0.A0_2;
import app.databinding.StoryPlayerBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintHolder extends A0_2 {
    public final MultiViewAdapter adapter;
    public final StoryPlayerBinding binding;

    public ConstraintHolder(MultiViewAdapter adapter, StoryPlayerBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
