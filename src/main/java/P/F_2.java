package P;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** ViewCompat under its shrunk names: e() is getElevation, l() setOnApplyWindowInsetsListener. */
public final class F_2 {
    public static float e(View view) {
        return ViewCompat.getElevation(view);
    }

    public static void l(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
