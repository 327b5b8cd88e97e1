/*
 * Holds a ButtonBinding and gives A0_2 the binding's first view, cast to MaterialCardView, as the
 * row view.
 */
package app.ui.adapter;

import B0.A0_2;
import widgets.ButtonBinding;

import com.google.android.material.card.MaterialCardView;

public final class TipCardHolder extends A0_2 {
    public final ButtonBinding binding;

    public TipCardHolder(ButtonBinding binding) {
        super((MaterialCardView) binding.first);
        this.binding = binding;
    }
}
