package p4;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Stands in for WindowInsetsControllerCompat.Impl: A() lets hidden system bars show transiently
 * by swipe, v(types) hides the given bar types.
 */
public abstract class b_2 {
    public final WindowInsetsControllerCompat controller;

    public b_2(Window window, P.v_2 keyboardController) {
        this.controller = new WindowInsetsControllerCompat(window, keyboardController.view);
    }

    public final void A() {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public final void v(int types) {
        controller.hide(types);
    }
}
