/*
 * Passes the window and keyboard holder straight to the p4.b_2 constructor.
 */
package P;

import android.view.Window;

/** Stands in for WindowInsetsControllerCompat.Impl30. */
public final class s0_2 extends p4.b_2 {
    public s0_2(Window window, v_2 keyboardController) {
        super(window, keyboardController);
    }
}
