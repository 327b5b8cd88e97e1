/*
 * Routes each RecyclerView.Adapter callback through a final override to the matching short-named
 * member. Subclasses must supply c, l and n, and may override d, e, k, o, p, q and s. Because the
 * overrides are final, a subclass cannot bypass this routing. Binding records this adapter on the
 * holder before l runs, and recycling clears it after s runs. So holder.s names the adapter only
 * while the holder is bound.
 */
package B0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.Adapter under its short names; each real callback hands on to the short-named member. */
public abstract class b0_2 extends RecyclerView.Adapter<A0_2> {

    /**
     * getItemCount returns this unchanged, so l must be able to bind every position from 0 to
     * c()-1.
     */
    public abstract int c();

    /**
     * With u(true), RecyclerView expects a distinct id per row. The default NO_ID for every
     * position suits only adapters without stable ids.
     */
    public long d(int position) {
        return RecyclerView.NO_ID;
    }

    /**
     * The default puts every row in view type 0, which n then receives as viewType.
     */
    public int e(int position) {
        return 0;
    }

    public final void f() {
        notifyDataSetChanged();
    }

    public final void g(int position) {
        notifyItemChanged(position);
    }

    public void k(RecyclerView recyclerView) {
    }

    public abstract void l(A0_2 holder, int position);

    public abstract A0_2 n(ViewGroup parent, int viewType);

    public void o(RecyclerView recyclerView) {
    }

    /**
     * Returning false tells RecyclerView to drop a holder it could not recycle because of
     * transient state.
     */
    public boolean p(A0_2 holder) {
        return false;
    }

    public void q(A0_2 holder) {
    }

    public void s(A0_2 holder) {
    }

    public final void t(RecyclerView.AdapterDataObserver observer) {
        registerAdapterDataObserver(observer);
    }

    public final void u(boolean hasStableIds) {
        setHasStableIds(hasStableIds);
    }

    @Override
    public final int getItemCount() {
        return c();
    }

    @Override
    public final long getItemId(int position) {
        return d(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return e(position);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        k(recyclerView);
    }

    @Override
    public final void onBindViewHolder(A0_2 holder, int position) {
        // Set before l, so the holder already points at this adapter while l binds it.
        holder.s = this;
        l(holder, position);
    }

    @Override
    public final A0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return n(parent, viewType);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        o(recyclerView);
    }

    @Override
    public final boolean onFailedToRecycleView(A0_2 holder) {
        return p(holder);
    }

    @Override
    public final void onViewAttachedToWindow(A0_2 holder) {
        q(holder);
    }

    @Override
    public final void onViewRecycled(A0_2 holder) {
        // s still sees holder.s pointing here. Clearing it afterwards leaves a recycled holder
        // with no adapter until its next bind.
        s(holder);
        holder.s = null;
    }
}
