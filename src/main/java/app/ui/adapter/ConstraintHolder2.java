/*
 * Row holder for an explore-item binding; the binding's root, which must be a ConstraintLayout,
 * becomes the item view, and no owning adapter is kept.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ExploreItemBinding;

public final class ConstraintHolder2 extends RecyclerView.ViewHolder {
    public final ExploreItemBinding binding;

    public ConstraintHolder2(ExploreItemBinding exploreItemBinding) {
        super((ConstraintLayout) exploreItemBinding.root);
        this.binding = exploreItemBinding;
    }
}
