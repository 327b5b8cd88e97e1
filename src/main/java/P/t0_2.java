/*
 * Passes the window and keyboard holder straight to the p4.b_2 constructor.
 */
package P;

import android.view.Window;

/** Stands in for WindowInsetsControllerCompat.Impl35. */
public final class t0_2 extends p4.b_2 {
    public t0_2(Window window, v_2 keyboardController) {
        super(window, keyboardController);
    }
}
