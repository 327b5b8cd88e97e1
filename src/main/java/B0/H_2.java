package B0;

import androidx.recyclerview.widget.GridLayoutManager;

/** GridLayoutManager.SpanSizeLookup under its shrunk name: m is getSpanSize. */
public abstract class H_2 extends GridLayoutManager.SpanSizeLookup {
    public abstract int m(int position);

    @Override
    public final int getSpanSize(int position) {
        return m(position);
    }
}
