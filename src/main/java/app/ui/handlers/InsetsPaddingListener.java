/*
 * Used as a view's window-insets listener: on each insets dispatch it sets the view's padding to
 * the insets for one fixed type mask and does not consume them.
 */
package app.ui.handlers;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import ir.zalrotec.ui.activity.MainActivity;
import ir.zalrotec.ui.activity.PracticeActivity;

/** Pads a view by its window insets (type mask 519) and passes the insets on unchanged. */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    /**
     * Picks a branch in onApplyWindowInsets, but every branch pads the view by the same insets, so
     * any value gives the same padding.
     */
    public final int variant;
    public InsetsPaddingListener(int i2) { this.variant = i2; }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        switch (variant) {
            case 0: {
                int i = MainActivity.DEFAULT_MODE;
                Insets f = windowInsets.getInsets(519);
                v.setPadding(f.left, f.top, f.right, f.bottom);
                break;
            }
            case 1: {
                int i = MainActivity.DEFAULT_MODE;
                Insets f = windowInsets.getInsets(519);
                v.setPadding(f.left, f.top, f.right, f.bottom);
                break;
            }
            default: {
                Insets f = windowInsets.getInsets(519);
                v.setPadding(f.left, f.top, f.right, f.bottom);
                break;
            }
        }
        // The same insets object is returned, so views further down the hierarchy still receive
        // them.
        return windowInsets;
    }
}
