/*
 * Reacts to any adapter data change by running a single action picked by id. The four range
 * callbacks b, c, d and e ignore their arguments and delegate to a, so every kind of change is
 * handled alike.
 */
package pager.callbacks;

import B0.d0_2;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerDataObserver extends d0_2 {
    public final int id;
    public final Object target;

    public PagerDataObserver(int id, Object obj) {
        this.id = id;
        this.target = obj;
    }

    @Override
    public final void a() {
        switch (this.id) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                // With id 0 the target must be a ViewPager2, which gets two flags set to true; any
                // other id expects a d1.n_2 and calls its n().
                viewPager2.x = true;
                viewPager2.E.l = true;
                break;
            default:
                ((d1.n_2) this.target).n();
                break;
        }
    }

    @Override
    public final void b(Object obj, int positionStart, int itemCount) {
        // The payload and range are dropped; only the fact that a change happened reaches a.
        a();
    }

    @Override
    public final void c(int positionStart, int itemCount) {
        a();
    }

    @Override
    public final void d(int positionStart, int itemCount) {
        a();
    }

    @Override
    public final void e(int positionStart, int itemCount) {
        a();
    }
}
