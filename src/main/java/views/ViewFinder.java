/*
 * Typed wrapper over androidx's child-view lookup.
 */
package views;

import android.view.View;

/** androidx ViewBindings.findChildViewById under a readable name. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Being generic lets callers skip the cast; the result is null when no child has the id.
     */
    public static <T extends View> T find(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
