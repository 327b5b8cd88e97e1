package C;

import android.view.ViewTreeObserver;

import com.google.android.material.tabs.TabLayout;

import ir.zalrotec.ui.fragment.tinyLessons.TinyLessonsFragment;

/**
 * Pre-draw listeners merged into one class (kind 2: the tiny lessons tabs): once the rebuilt tabs
 * are laid out, the indicator jumps under the selected tab and the listener removes itself.
 */
public final class g_2 implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final TinyLessonsFragment fragment;

    public g_2(int kind, TinyLessonsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreDraw() {
        if (fragment.binding == null) {
            return true;
        }
        TabLayout tabLayout = (TabLayout) fragment.binding.tabLayout;
        tabLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        TinyLessonsFragment.moveTabIndicator(fragment, Math.max(tabLayout.getSelectedTabPosition(), 0), false);
        return true;
    }
}
