/*
 * Turns a ViewPager2 to whichever TabLayout tab is selected; unselecting and reselecting a tab do
 * nothing. Equality and hash go only by the pager, so two listeners on the same pager compare
 * equal whatever their kind.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Tab selection listener (kind 1: onboarding) that turns the pager to the selected tab. */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final ViewPager2 viewPager;

    public TabSelectedListener(int kind, ViewPager2 viewPager) {
        this.kind = kind;
        this.viewPager = viewPager;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Passing true animates the page change instead of jumping to it.
        viewPager.setCurrentItem(tab.getPosition(), true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TabSelectedListener && ((TabSelectedListener) other).viewPager == viewPager;
    }

    @Override
    public final int hashCode() {
        return viewPager.hashCode();
    }
}
