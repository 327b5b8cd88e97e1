/*
 * Passes the window and keyboard holder straight to the p4.b_2 constructor.
 */
package P;

import android.view.Window;

/** Stands in for WindowInsetsControllerCompat.Impl20. */
public final class q0_2 extends p4.b_2 {
    public q0_2(Window window, v_2 keyboardController) {
        super(window, keyboardController);
    }
}
