/*
 * Wraps a detail-item binding as a row holder, passing the binding's root, cast to
 * ConstraintLayout, as the item view and keeping the owning ContentAdapter and a Context for later
 * binding.
 */
package app.ui.adapter;

import B0.A0_2;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.DetailItemBinding;

public final class ContextViewHolder extends A0_2 {

    public final ContentAdapter owner;

    public final DetailItemBinding binding;

    public final Context context;

    public ContextViewHolder(ContentAdapter contentAdapter, DetailItemBinding detailItemBinding, Context context) {
        super((ConstraintLayout) detailItemBinding.root);
        this.owner = contentAdapter;
        this.binding = detailItemBinding;
        this.context = context;
    }
}
