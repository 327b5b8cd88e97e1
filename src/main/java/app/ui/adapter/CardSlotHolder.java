/*
 * Holds a SubscriptionBinding for one row. The binding's root, cast to MaterialCardView, becomes
 * the view passed to A0_2.
 */
package app.ui.adapter;

import B0.A0_2;
import app.lesson2.SubscriptionBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardSlotHolder extends A0_2 {
    public final SubscriptionBinding binding;

    public CardSlotHolder(SubscriptionBinding binding) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
