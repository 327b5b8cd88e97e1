/*
 * Routes a click on a vocabulary row to one of three VocabListAdapter handlers, chosen by action.
 * Action 0 goes to onItemClick, 1 to onAudioClick, and any other value to onLeitnerClick. Each
 * handler receives pos and the item.
 */
package app.ui.adapter;

import android.view.View;

import ir.zalrotec.data.local.table.VocabWithLeitner;

public final class VocabularyClickListener2 implements View.OnClickListener {


    public final int action;
    public final VocabularyItemHolder holder;
    public final VocabListAdapter adapter;
    public final VocabWithLeitner item;

    public VocabularyClickListener2(VocabularyItemHolder holder, VocabListAdapter adapter, VocabWithLeitner item, int action) {
        this.action = action;
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // -1 means the holder is no longer bound to a position
        switch (action) {
            case 0 -> {
                // pos is read when the click happens, not when the row was bound. The handler is
                // skipped when pos is -1.
                int pos = holder.b();
                if (pos != -1) {
                    adapter.onItemClick.onAction(pos, item);
                }

            }
            case 1 -> {
                final int pos = holder.b();
                if (pos != -1) {
                    adapter.onAudioClick.onAction(pos, item);
                }

            }
            default -> {
                final int pos = holder.b();
                if (pos != -1) {
                    adapter.onLeitnerClick.onAction(pos, item);
                }

            }
        }
    }

}
