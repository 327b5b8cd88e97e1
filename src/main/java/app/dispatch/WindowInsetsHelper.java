/*
 * Static wrappers for window-inset calls: each method forwards its arguments to one platform
 * constructor or setter, and noOp does nothing.
 */
package app.dispatch;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

// Window inset calls that need API 30, kept apart from their callers.
public abstract class WindowInsetsHelper {

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noOp() {}

    public static void disableDecorFitsSystemWindows(Window window) {
        // Lets window content extend behind the system bars, so callers handle insets themselves;
        // ResultDialogFragment calls this before hiding the bars.
        window.setDecorFitsSystemWindows(false);
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }
}
