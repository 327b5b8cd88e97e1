package insets;

import android.view.WindowInsetsController;

/** The API 30 insets-controller call the sheets make before hiding the system bars: bars come back transiently on a swipe. */
public final class InsetsControllerCompat {
    private InsetsControllerCompat() {
    }

    public static void configure(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
