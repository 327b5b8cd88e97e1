package G;

import android.view.View;
import android.view.ViewGroup;

/**
 * End actions of view animations (kind 3: the tiny lessons tab indicator, which takes its target
 * width for real once the scale-in ends and drops the scale).
 */
public final class ViewEndAction implements Runnable {
    public final View view;
    public final int width;
    public final int kind;

    public ViewEndAction(View view, int width, int kind) {
        this.view = view;
        this.width = width;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
        view.setScaleX(1.0F);
        view.requestLayout();
    }
}
