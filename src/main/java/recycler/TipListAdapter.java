/*
 * Shows a tips block's items as a nested RecyclerView list. The item count comes straight from the
 * block's items list, and each row inflates a content card binding. Binding copies the item's
 * three texts into the card's title, subtitle and detail views.
 */
package recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.lesson2.ContentCardBinding;
import app.lessons.ContentItem;
import app.lessons.TipsBlock;

/** The nested list of a tips block: one content card per example item of the block. */
public final class TipListAdapter extends RecyclerView.Adapter<TipListAdapter.Holder> {
    public final TipsBlock block;

    public TipListAdapter(TipsBlock block) {
        this.block = block;
    }

    @Override
    public int getItemCount() {
        // Reads the block's list on every call, so a change to that list must be reported to the
        // adapter. An empty list shows no cards.
        return this.block.items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ContentCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The cast requires every element of the block's items to be a ContentItem. A null
        // secondary or tertiary is set as an empty string, so a recycled card never keeps the
        // previous row's text.
        ContentItem item = (ContentItem) this.block.items.get(position);
        holder.binding.titleView.setText(item.primary);
        holder.binding.subtitleView.setText(item.secondary == null ? "" : item.secondary);
        holder.binding.detailView.setText(item.tertiary == null ? "" : item.tertiary);
    }

    /** A row of the tips list. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ContentCardBinding binding;

        public Holder(ContentCardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
