/*
 * Holds a ContentCardBinding. Its root is cast to MaterialCardView and passed to A0_2 as the row
 * view.
 */
package app.ui.adapter;

import B0.A0_2;
import app.lesson2.ContentCardBinding;

import com.google.android.material.card.MaterialCardView;

public final class PlainCardHolder extends A0_2 {
    public final ContentCardBinding binding;

    public PlainCardHolder(ContentCardBinding binding) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
