package B0;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.Map;

import ir.zalrotec.ui.fragment.tinyLessons.TinyLessonsFragment;

/**
 * Scroll listeners merged into one class (kind 1: the tiny lessons grid). While the user scrolls,
 * the tab of the section at the top of the list is selected and the indicator follows; a scroll
 * started by a tab selection (isLoading) is left alone until the list comes to rest.
 */
public final class y_2 extends RecyclerView.OnScrollListener {
    public final int kind;
    public final TinyLessonsFragment fragment;

    public y_2(int kind, TinyLessonsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.isLoading = false;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (fragment.isLoading || fragment.binding == null || fragment.gridLayoutManager == null) {
            return;
        }
        int first = fragment.gridLayoutManager.findFirstVisibleItemPosition();
        if (first < 0) {
            return;
        }
        String current = null;
        int best = -1;
        for (Object entry : fragment.lessonsByCategory.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            int position = (Integer) e.getValue();
            if (position <= first && position > best) {
                best = position;
                current = (String) e.getKey();
            }
        }
        Integer tabIndex = current == null ? null : (Integer) fragment.lessonsByTheme.get(current);
        TabLayout tabLayout = (TabLayout) fragment.binding.tabLayout;
        if (tabIndex == null || tabIndex == tabLayout.getSelectedTabPosition()) {
            return;
        }
        TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
        if (tab != null) {
            fragment.isSelectedTabScrolling = true;
            tab.select();
            fragment.isSelectedTabScrolling = false;
            TinyLessonsFragment.moveTabIndicator(fragment, tabIndex, true);
        }
    }
}
