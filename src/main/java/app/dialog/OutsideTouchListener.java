/*
 * Forwards touches on a dialog's decor view that land outside its content area to the dialog
 * itself, so taps in the inset margin behave as outside touches. The constructor captures the left
 * and top insets and the window touch slop. onTouch rebuilds the content rectangle in decor-view
 * coordinates on every event. Touches inside that rectangle pass through, and a rewritten copy of
 * any other touch goes to Dialog.onTouchEvent.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;

    public final int insetLeft;

    public final int insetTop;

    private final int prePieSlop;

    public OutsideTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        this.insetLeft = insets.left;
        this.insetTop = insets.top;
        // Read once here because the pre-Android 9 branch needs a point that lies beyond the
        // window by more than this slop.
        this.prePieSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View content = v.findViewById(android.R.id.content);
        // Only the left and top insets shift the bounds, and width and height give the right and
        // bottom; insetLeft 24, content left 0 and width 300 give a span from 24 to 324.
        int l = this.insetLeft + content.getLeft();
        int r = content.getWidth() + l;
        int t = this.insetTop + content.getTop();
        int b = content.getHeight() + t;
        RectF contentBounds = new RectF(l, t, r, b);
        if (contentBounds.contains(event.getX(), event.getY())) {
            // Returning false leaves touches inside the content to the normal view dispatch.
            return false;
        } else {
            // An ACTION_UP outside the content is passed on to the dialog as ACTION_OUTSIDE
            MotionEvent outsideEvent = MotionEvent.obtain(event);
            if (event.getAction() == 1) {
                outsideEvent.setAction(4);
            }
            // Before Android 9 the dialog ignores ACTION_OUTSIDE, so send an ACTION_DOWN placed
            // beyond the window bounds instead
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                outsideEvent.setAction(MotionEvent.ACTION_DOWN);
                // Minus slop minus one, for example -17 for a slop of 16, puts the point past the
                // slop distance above and to the left of the window.
                outsideEvent.setLocation(-this.prePieSlop - 1, -this.prePieSlop - 1);
            }
            v.performClick();
            return this.dialog.onTouchEvent(outsideEvent);
        }
    }
}
