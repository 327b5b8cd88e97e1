package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import functions.Action;

import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

/**
 * Ends a ThreeDButton press animation: when the release animation ends after the finger was
 * lifted inside the button, the button clicks (its Action, then its view click listener).
 */
public final class PressAnimationListener extends AnimatorListenerAdapter {
    public final boolean down;
    public final ThreeDButton button;
    public boolean canceled;

    public PressAnimationListener(boolean down, ThreeDButton button) {
        this.down = down;
        this.button = button;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (down || canceled || !button.getReleasedInside()) {
            return;
        }
        button.setReleasedInside(false);
        Action action = button.getClickListener();
        if (action != null) {
            action.invoke();
        }
        button.performClick();
    }
}
