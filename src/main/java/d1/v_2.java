package d1;

import android.view.View;

/** View binding of the vocabulary sheet, under a shrunk name: t is the root, u and v its two buttons; kind tells the layout. */
public final class v_2 {
    public final View t;
    public final View u;
    public final View v;
    public final int kind;

    public v_2(View t, View u, View v, int kind) {
        this.t = t;
        this.u = u;
        this.v = v;
        this.kind = kind;
    }
}
