/*
 * Keeps a tab mediator's tabs in step with a RecyclerView adapter. Every data-change callback
 * calls the mediator's populateTabs, whatever range it reports, so the whole tab strip is rebuilt
 * rather than patched.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import mediator.TabLayoutMediator;

/** Adapter data observer (kind 3: a tab mediator) that rebuilds the tabs on any change. */
public final class AdapterObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final TabLayoutMediator mediator;

    public AdapterObserver(int kind, TabLayoutMediator mediator) {
        this.kind = kind;
        this.mediator = mediator;
    }

    @Override
    public final void onChanged() {
        // The range callbacks below ignore their positions and counts and trigger the same full
        // rebuild. For example, inserting 2 items at position 4 rebuilds every tab, not just two.
        mediator.populateTabs();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        mediator.populateTabs();
    }
}
