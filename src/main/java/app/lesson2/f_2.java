package app.lesson2;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** WindowCompat under its shrunk name: H() is setDecorFitsSystemWindows. */
public final class f_2 {
    public static void H(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
