/*
 * Keeps an AiChatAdapter reference beside a LessonLevelBinding. The binding's root is cast to
 * MaterialCardView and given to A0_2 as the row view.
 */
package app.ui.adapter;

import B0.A0_2;
import app.level.LessonLevelBinding;

import com.google.android.material.card.MaterialCardView;

public final class ListCardHolder extends A0_2 {
    public final AiChatAdapter adapter;
    public final LessonLevelBinding binding;

    public ListCardHolder(AiChatAdapter adapter, LessonLevelBinding binding) {
        super((MaterialCardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
