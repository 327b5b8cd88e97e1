/*
 * Routes the three ViewPager2 page callbacks to a, b and c through final overrides. Subclasses
 * override only the short methods they need; the rest stay empty.
 */
package T0;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Stands in for ViewPager2.OnPageChangeCallback: a() is onPageScrollStateChanged, b()
 * onPageScrolled, c() onPageSelected.
 */
public abstract class i_2 extends ViewPager2.OnPageChangeCallback {
    /**
     * Empty by default so a subclass ignores scroll-state changes unless it overrides this.
     */
    public void a(int state) {
    }

    public void b(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void c(int position) {
    }

    /**
     * Final so that a subclass cannot bypass the routing to a.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
        a(state);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        b(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public final void onPageSelected(int position) {
        c(position);
    }
}
