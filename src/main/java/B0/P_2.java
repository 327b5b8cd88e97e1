package B0;

import java.util.List;

/** ListAdapter under its short names: d is its differ, v(position) the item, w(list) submits. */
public abstract class P_2 extends b0_2 {
    public final f_2 d;

    public P_2(c_2 callback) {
        this.d = new f_2(this, callback);
    }

    @Override
    public int c() {
        return this.d.f.size();
    }

    public final Object v(int position) {
        return this.d.f.get(position);
    }

    public final void w(List list) {
        this.d.b(list, null);
    }

    public final void submitList(List list) {
        w(list);
    }
}
