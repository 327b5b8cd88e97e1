/*
 * Feeds a ViewPager2 from a list of practice ids: each position's id serves as its stable item id
 * and as the "practice_id" argument of the fragment made for it. After itemIds changes,
 * notifyItemsChanged must be called; the pager then relies on getItemId and containsItem to decide
 * which existing fragments to keep.
 */
package app.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.practice.PracticeFragment;

import ir.zalrotec.ui.activity.PracticeActivity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Hosts one PracticeFragment per item id through ViewPager2's FragmentStateAdapter, which keeps each
 * fragment under the tag "f" plus its item id and lets only the current page reach RESUMED.
 */
public final class PracticePagerAdapter extends FragmentStateAdapter {

    /**
     * Changed in place by its users; an empty list means zero pages.
     */
    public final ArrayList<Integer> itemIds;

    public PracticePagerAdapter(PracticeActivity practiceActivity) {
        super(practiceActivity);
        this.itemIds = new ArrayList<>();
    }

    @Override
    public final Fragment createFragment(int position) {
        // A new fragment is made on each call, and the id reaches it only through the arguments
        // bundle, which Android restores when the fragment is recreated.
        int practiceId = this.itemIds.get(position).intValue();
        Fragment practiceFragment = new PracticeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("practice_id", practiceId);
        practiceFragment.setArguments(bundle);
        return practiceFragment;
    }

    /** Called after itemIds was refilled in place. */
    public final void notifyItemsChanged() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return c();
    }

    @Override
    public final long getItemId(int position) {
        return d(position);
    }

    public final int c() {
        return this.itemIds.size();
    }

    public final long d(int position) {
        // The int id is widened to long, e.g. 42 becomes 42L, the form containsItem compares
        // against.
        return this.itemIds.get(position).intValue();
    }

    @Override
    public final boolean containsItem(long itemId) {
        // Linear scan of the ids; an empty list returns false at once, so after clearing, no
        // earlier fragment is kept.
        ArrayList arrayList = this.itemIds;
        if (arrayList == null || !arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (((long) ((Number) it.next()).intValue()) == itemId) {
                    return true;
                }
            }
        }
        return false;
    }
}
