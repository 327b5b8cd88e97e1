/*
 * The view type from e decides which holder n builds and which branch l takes. Headers are a bare
 * bold TextView, and words are a DeletableHolder around an AppStateHolder row, given editable and
 * onDelete when created.
 */
package app.ui.adapter;

import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.TextView;

import B0.A0_2;
import app.state.AppStateHolder;
import ir.zalrotec.data.local.table.VocabLite;

/**
 * Leitner vocab list of one mode: letter headers (type 0) and word rows (type 1). The delete button
 * of a row shows only when editable, and hands the vocab id to onDelete.
 */
public final class VocabListAdapter2 extends B0.P_2 {
    public final boolean editable;
    public final C6.l_2 onDelete;

    public VocabListAdapter2(boolean editable, C6.l_2 onDelete) {
        super(new ItemDiffCallback(8));
        this.editable = editable;
        this.onDelete = onDelete;
    }

    @Override
    public final int e(int position) {
        // Must agree with n: header items give type 0, which builds the bare TextView that l casts
        // to.
        return v(position) instanceof HeaderItem ? 0 : 1;
    }

    @Override
    public final void l(A0_2 holder, int position) {
        Object item = v(position);
        if (item instanceof HeaderItem) {
            ((TextView) holder.a).setText(((HeaderItem) item).letter);
            return;
        }
        // Word rows came from n as a DeletableHolder for type 1, so this cast holds.
        DeletableHolder row = (DeletableHolder) holder;
        VocabLite vocab = ((VocabItem) item).vocab;
        row.binding.titleView.setText(vocab.getTitle());
        row.binding.titleFaView.setText(vocab.getTitleFa());
        // Shows the date in the locale's date format; a null date clears the text so a recycled
        // row shows no old date.
        row.binding.dateView.setText(vocab.getNextReviewAt() == null ? "" : DateFormat.getDateFormat(holder.a.getContext()).format(vocab.getNextReviewAt()));
        // 0 and 8 are View.VISIBLE and View.GONE, and the holder's own editable flag decides which
        // applies.
        row.binding.deleteButton.setVisibility(row.editable ? 0 : 8);
    }

    @Override
    public final A0_2 n(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            TextView letterView = new TextView(parent.getContext());
            int pad = Math.round(8 * parent.getResources().getDisplayMetrics().density);
            letterView.setPadding(pad * 2, pad, pad * 2, pad);
            letterView.setTextSize(18);
            letterView.setTypeface(null, android.graphics.Typeface.BOLD);
            return new PlainViewHolder(letterView);
        }
        return new DeletableHolder(AppStateHolder.inflate(parent), this.editable, this.onDelete);
    }
}
