package P;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Stands in for the root-insets helper of androidx.core: c() asks the root to dispatch its insets again. */
public final class D_2 {
    private D_2() {
    }

    public static void c(View root) {
        ViewCompat.requestApplyInsets(root);
    }
}
