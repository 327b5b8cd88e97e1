package app.ui.adapter;

import B0.A0_2;
import o.R0_2;

import com.google.android.material.card.MaterialCardView;

/**
 * binding.u is cast to MaterialCardView here to serve as the item view.
 */
public final class TipCardHolder extends A0_2 {
    public final R0_2 binding;

    public TipCardHolder(R0_2 binding) {
        super((MaterialCardView) binding.u);
        this.binding = binding;
    }
}
