/*
 * Reacts to tab selection in one of two ways fixed by kind. Kind 0 maps the tab's index to a
 * section id through the fragment's selectedTab list, finds that section's header row in
 * lessonsByCategory, both filled by TinyLessonsHandler, and scrolls the grid there, doing nothing
 * while isSelectedTabScrolling is set. Any other kind smooth-pages a ViewPager2 to the tab's
 * index.
 */
package app.lessons;

import com.google.android.material.tabs.TabLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import ir.zalrotec.ui.fragment.tinyLessons.TinyLessonsFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TinyLessonsTabListener implements TabLayout.OnTabSelectedListener {

    /** 0 scrolls the lessons list to the selected section, otherwise pages a ViewPager2. */
    public final int kind;
    /**
     * Cast to TinyLessonsFragment for kind 0 and to ViewPager2 otherwise, so a target of the wrong
     * type fails with ClassCastException on the first selection.
     */
    public final Object target;

    public TinyLessonsTabListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onTabSelected(final TabLayout.Tab tab) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(tab, "tab");
                TinyLessonsFragment fragment = (TinyLessonsFragment) this.target;
                if (!fragment.isSelectedTabScrolling) {
                    // A null id or an id without a stored position ends the call without
                    // scrolling.
                    final String sectionId = (String) p6.j.g0(tab.getPosition(), (List) fragment.selectedTab);
                    if (sectionId != null) {
                        Integer position = (Integer) fragment.lessonsByCategory.get(sectionId);
                        if (position != null) {
                            int intValue = position.intValue();
                            fragment.isLoading = true;
                            GridLayoutManager gridLayoutManager = fragment.gridLayoutManager;
                            if (gridLayoutManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("grid");
                                throw null;
                            }
                            // Offset 0 puts the section header at the very top; isLoading is set
                            // just before and is not cleared here.
                            gridLayoutManager.scrollToPositionWithOffset(intValue, 0);
                            TinyLessonsFragment.moveTabIndicator(fragment, tab.getPosition(), true);
                        }
                    }
                }
                return;
            default:
                ((ViewPager2) this.target).setCurrentItem(tab.getPosition(), true);
                return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
