/*
 * Keeps a BottomSheetLanguageBinding and a LevelLangAdapter reference together for one row. The
 * binding's root is cast to MaterialCardView and handed to A0_2, so the layout's root must be a
 * card.
 */
package app.ui.adapter;

import B0.A0_2;
import language.BottomSheetLanguageBinding;

import com.google.android.material.card.MaterialCardView;

public final class ExpandableCardHolder extends A0_2 {
    public final LevelLangAdapter adapter;
    public final BottomSheetLanguageBinding binding;

    public ExpandableCardHolder(LevelLangAdapter adapter, BottomSheetLanguageBinding binding) {
        super((MaterialCardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
