package o;

import android.view.View;

/**
 * Shrunk view binding shared by several small layouts; kind tells which one. t is the root when
 * one is kept, u, v and w the child views in layout order.
 */
public final class R0_2 {
    public final int kind;
    public final View t;
    public final Object u;
    public final Object v;
    public final Object w;

    public R0_2(Object u, Object v, Object w, int kind) {
        this(null, u, v, w, kind);
    }

    public R0_2(View t, Object u, Object v, Object w, int kind) {
        this.kind = kind;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
    }

    public View getRoot() {
        return t != null ? t : (View) u;
    }
}
