/*
 * On each animation frame, Interpolation.lerp computes a margin from startValue, the animated
 * fraction and 0. That margin goes to the callback stored in behavior.a through its M method, and
 * then a layout pass is requested on view.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import animation.Interpolation;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int startValue;
    public final View view;

    public SideSheetAnimatorListener(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams params, int startValue, View view) {
        this.behavior = behavior;
        this.params = params;
        this.startValue = startValue;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        com.bumptech.glide.c_2 delegate = behavior.a;
        float f = animation.getAnimatedFraction();
        int endValue = Interpolation.lerp(startValue, f, 0);
        delegate.M(params, endValue);
        // Assigning a field on the layout params does not by itself trigger layout. Without this
        // call the new margin would only show on some later layout pass.
        view.requestLayout();
    }
}
