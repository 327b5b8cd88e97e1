/*
 * Binds a progress include by searching its view tree for the first ProgressBar and the first
 * TextView, and keeps both with the root in final fields.
 */
package widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Binding of the story preview's progress include: its progress bar and remaining-time text. */
public final class ButtonBinding {
    public final View root;
    public final ProgressBar progressBar;
    public final TextView remainingText;

    public ButtonBinding(View root, ProgressBar progressBar, TextView remainingText) {
        this.root = root;
        this.progressBar = progressBar;
        this.remainingText = remainingText;
    }

    /** The include's first ProgressBar and first TextView. */
    public static ButtonBinding bind(View view) {
        // Both searches start at the root itself. A type missing from the tree leaves its field
        // null rather than throwing.
        return new ButtonBinding(view, (ProgressBar) first(view, ProgressBar.class), (TextView) first(view, TextView.class));
    }

    /**
     * Depth-first search in pre-order. The view is tested before its children, and the children
     * are visited in index order, so the match earliest in layout order wins. It returns null when
     * no view in the tree matches.
     */
    private static View first(View view, Class<? extends View> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
