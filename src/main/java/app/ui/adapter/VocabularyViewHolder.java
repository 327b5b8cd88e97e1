/*
 * Row holder for a vocabulary flip card; it keeps the binding and owning adapter and sets the
 * card's camera distance once at creation.
 */
package app.ui.adapter;

import B0.A0_2;

import app.databinding.ItemLessonBinding;

import com.google.android.material.card.MaterialCardView;

public final class VocabularyViewHolder extends A0_2 {

    public final VocabularyAdapter adapter;

    public final ItemLessonBinding binding;

    public VocabularyViewHolder(VocabularyAdapter vocabularyAdapter, ItemLessonBinding itemLessonBinding) {
        super((MaterialCardView) itemLessonBinding.root);
        this.adapter = vocabularyAdapter;
        this.binding = itemLessonBinding;
        // Camera distance scales with screen density, e.g. 16000 at density 2.0, so rotationY
        // flips keep the same apparent depth on any screen.
        float density = ((MaterialCardView) itemLessonBinding.root).getResources().getDisplayMetrics().density;
        ((MaterialCardView) itemLessonBinding.flipCard).setCameraDistance(density * 8000.0f);
    }
}
