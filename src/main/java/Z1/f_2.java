/*
 * Pads a view by the system-bar insets each time insets are applied.
 */
package Z1;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Merged insets listener (kind 29): pads the view by the system bars' insets. */
public final class f_2 implements OnApplyWindowInsetsListener {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Replaces any padding the view already had; for example, a 24px status bar gives a top
        // padding of 24.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // Returned unconsumed, so child views still receive the same insets.
        return insets;
    }
}
