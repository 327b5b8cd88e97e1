/*
 * Holds an ItemLessonBinding and gives A0_2 the binding's backLayout as the row view.
 */
package app.ui.adapter;

import B0.A0_2;
import app.databinding.ItemLessonBinding;

public final class VocabularyItemHolder extends A0_2 {
    public final ItemLessonBinding binding;

    public VocabularyItemHolder(ItemLessonBinding binding) {
        super(binding.backLayout);
        this.binding = binding;
    }
}
