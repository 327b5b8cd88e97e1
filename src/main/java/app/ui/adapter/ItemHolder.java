/*
 * Holds one detail_item row for MultiTypeAdapter's detail mode: its bound views, the owning
 * adapter passed on to click listeners, and the parent's context used to resolve colors while
 * binding.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.DetailItemBinding;

public final class ItemHolder extends ViewHolder {
    public final MultiTypeAdapter adapter;
    public final DetailItemBinding binding;
    public final Context context;

    public ItemHolder(MultiTypeAdapter multiTypeAdapter, DetailItemBinding detailItemBinding, Context context) {
        super((ConstraintLayout) detailItemBinding.root);
        this.adapter = multiTypeAdapter;
        this.binding = detailItemBinding;
        this.context = context;
    }
}
