/*
 * Forwards ViewPager2 page events to one of two behaviors chosen by id, both acting on the same
 * pager. With id 0 it reacts to the scroll state and stores a newly selected page on the pager.
 * Any other id handles only selection, by moving focus on the pager.
 */
package pager.callbacks;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeCallback extends PageCallbackBase {
    public final int id;
    public final ViewPager2 pager;

    public PageChangeCallback(ViewPager2 viewPager2, int id) {
        this.id = id;
        this.pager = viewPager2;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (this.id) {
            case 0:
                // 0 is ViewPager2.SCROLL_STATE_IDLE, so pager.d() runs only once scrolling has
                // stopped; other ids ignore scroll state.
                if (state == 0) {
                    this.pager.d();
                    break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.id) {
            case 0:
                ViewPager2 viewPager2 = this.pager;
                // The comparison skips the update and M.n() when the same page is reported again.
                if (viewPager2.w != position) {
                    viewPager2.w = position;
                    viewPager2.M.n();
                    break;
                }
                break;
            default:
                ViewPager2 focusedPager = this.pager;
                // If focus is still inside the pager after clearFocus, it is passed on through C
                // with requestFocus(2), which is View.FOCUS_FORWARD.
                focusedPager.clearFocus();
                if (focusedPager.hasFocus()) {
                    focusedPager.C.requestFocus(2);
                    break;
                }
                break;
        }
    }
}
