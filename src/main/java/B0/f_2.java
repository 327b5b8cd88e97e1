/*
 * Keeps f in step with the differ's committed list. Both constructors seed f from getCurrentList,
 * which is never null, so f is usable before the first commit. The listener then replaces f each
 * time a submitted list is committed. While a diff is still running, f keeps the old list, so P_2
 * sees counts and items matching what the adapter was last told.
 */
package B0;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** AsyncListDiffer under its short names: f is the current list, b(list, commitCallback) submits. */
public class f_2 extends AsyncListDiffer<Object> {
    public List f;

    public f_2(RecyclerView.Adapter adapter, c_2 callback) {
        super(adapter, callback);
        this.f = getCurrentList();
        addListListener((previous, current) -> this.f = current);
    }

    public f_2(androidx.recyclerview.widget.ListUpdateCallback updateCallback, androidx.recyclerview.widget.AsyncDifferConfig<Object> config) {
        super(updateCallback, config);
        this.f = getCurrentList();
        addListListener((previous, current) -> this.f = current);
    }

    public final void b(List list, Runnable commitCallback) {
        submitList(list, commitCallback);
    }
}
