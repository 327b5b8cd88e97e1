/*
 * Row holder for MultiViewAdapter view type 0: onCreateViewHolder builds it from a
 * StoryPlayerBinding, and onBindViewHolder reads the binding and owner back to fill a subscription
 * row.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.StoryPlayerBinding;

public final class ConstraintItemHolder extends RecyclerView.ViewHolder {
    public final StoryPlayerBinding binding;
    public final MultiViewAdapter owner;

    public ConstraintItemHolder(MultiViewAdapter multiViewAdapter, StoryPlayerBinding binding) {
        super((ConstraintLayout) binding.root);
        this.owner = multiViewAdapter;
        this.binding = binding;
    }
}
