/*
 * Wraps a fragment's context so that asking for the layout inflater yields an inflater cloned into
 * this wrapper, while every other system service comes from the base context. Both constructors
 * register a LifecycleCallback of kind 2 on the fragment's lifecycle, and the second also keeps
 * the given inflater as the source to clone.
 */
package hilt;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import java.util.Objects;

import callback.LifecycleCallback;

import androidx.fragment.app.Fragment;

public class InflaterContextWrapper extends ContextWrapper {
    public LayoutInflater inflater;
    public LayoutInflater inflaterClone;

    public InflaterContextWrapper(Context context, Fragment fragment) {
        super(context);
        fragment.getLifecycle().addObserver(new LifecycleCallback(2, this));
        context.getClass();

    }

    public InflaterContextWrapper(LayoutInflater layoutInflater, Fragment fragment) {
        super(Objects.requireNonNull(layoutInflater.getContext()));
        fragment.getLifecycle().addObserver(new LifecycleCallback(2, this));
        layoutInflater.getClass();
        this.inflater = layoutInflater;
    }

    @Override // android.content.ContextWrapper
    public final Object getSystemService(String str) {
        if (!"layout_inflater".equals(str)) {
            return getBaseContext().getSystemService(str);
        }
        // The clone is made once and cached, so repeated lookups return the same inflater. When
        // the wrapper was built from a plain context, the base context's inflater is fetched
        // first.
        if (this.inflaterClone == null) {
            if (this.inflater == null) {
                this.inflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
            }
            // cloneInContext binds the copy to this wrapper, so views it inflates get this wrapper
            // as their context.
            this.inflaterClone = this.inflater.cloneInContext(this);
        }
        return this.inflaterClone;
    }
}
