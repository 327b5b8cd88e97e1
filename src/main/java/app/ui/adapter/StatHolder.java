/*
 * Row holder for MultiViewAdapter's default view type: keeps the R0_2 built in onCreateViewHolder
 * and the owning adapter, and uses its u field, a MaterialCardView, as the item view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import o.R0_2;

public final class StatHolder extends RecyclerView.ViewHolder {
    public final R0_2 binding;
    public final MultiViewAdapter owner;

    public StatHolder(MultiViewAdapter multiViewAdapter, R0_2 buttonBinding) {
        super((MaterialCardView) buttonBinding.u);
        this.owner = multiViewAdapter;
        this.binding = buttonBinding;
    }
}
