/*
 * Adapts DiffUtil's item callback. DiffUtil first asks b whether two entries are the same item,
 * and asks a whether their contents match only for pairs where b returned true.
 */
package B0;

import androidx.recyclerview.widget.DiffUtil;

/** DiffUtil.ItemCallback under its short names: a compares contents, b compares identity. */
public abstract class c_2 extends DiffUtil.ItemCallback<Object> {

    public abstract boolean a(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }
}
