package P;

import android.view.View;

/** Stands in for SoftwareKeyboardControllerCompat: the view the insets controller works on. */
public final class v_2 {
    public final View view;

    public v_2(View view) {
        this.view = view;
    }
}
