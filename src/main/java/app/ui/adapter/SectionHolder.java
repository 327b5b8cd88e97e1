/*
 * Pairs a StoryPlayerBinding, whose root is cast to LinearLayout for A0_2, with an AiChatAdapter
 * reference for one row.
 */
package app.ui.adapter;

import B0.A0_2;
import app.databinding.StoryPlayerBinding;

import android.widget.LinearLayout;

public final class SectionHolder extends A0_2 {
    public final AiChatAdapter adapter;
    public final StoryPlayerBinding binding;

    public SectionHolder(AiChatAdapter adapter, StoryPlayerBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
