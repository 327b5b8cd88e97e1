package app.ui.bottombar;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The bottom bar's menu: its items in order, and a(id), which selects the item with that id
 * without counting as a user's choice.
 */
public final class c_2 implements f5.b_2, Iterable<f5.f_2> {
    public final ArrayList<f5.f_2> items = new ArrayList<>();
    public final Selector selector;

    public interface Selector {
        void select(int id, boolean byUser);
    }

    public c_2(Selector selector) {
        this.selector = selector;
    }

    public final void a(int id) {
        selector.select(id, false);
    }

    @Override
    public Iterator<f5.f_2> iterator() {
        return items.iterator();
    }
}
