/*
 * Fades and slides the fragment's 3D button into view when a true value arrives and ignores false.
 * create stores the unboxed flag on a fresh instance for each value. invokeSuspend resets alpha
 * and offset only when the button is not visible, so a button already showing just reruns the
 * animation toward its resting place.
 */
package grammar.player;

import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;
import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment;

public final class ThreeDButtonReveal extends u6.h_2 implements C6.p_2 {
    public final GrammarPlayerFragment fragment;
    public boolean visible;

    public ThreeDButtonReveal(GrammarPlayerFragment grammarPlayerFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = grammarPlayerFragment;
    }

    @Override
    public final Object c(Object obj, Object completion) {
        return ((ThreeDButtonReveal) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        ThreeDButtonReveal threeDButtonReveal = new ThreeDButtonReveal(this.fragment, completion);
        threeDButtonReveal.visible = ((Boolean) obj).booleanValue();
        return threeDButtonReveal;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        if (this.visible) {
            ThreeDButton threeDButton = (ThreeDButton) this.fragment.binding.threeDButton;
            // 0 is View.VISIBLE; a hidden or gone button is first made transparent and pushed down
            // so the animation has a starting point.
            if (threeDButton.getVisibility() != 0) {
                threeDButton.setAlpha(0.0f);
                int height = threeDButton.getHeight();
                // Slide in from the button's own height, or a fixed offset while it is not measured yet.
                Integer startOffset = height > 0 ? Integer.valueOf(height) : null;
                // For example, a measured height of 120 starts the button 120 pixels below its
                // place, and an unmeasured one starts 150 pixels below.
                threeDButton.setTranslationY(startOffset != null ? startOffset.intValue() : 150.0f);
                threeDButton.setVisibility(0);
            }
            // Runs on every true value, animating over 450 ms to translation 0 and full opacity; a
            // false value never hides the button.
            threeDButton.animate().translationY(0.0f).alpha(1.0f).setDuration(450L).start();
        }
        return kotlin.Unit.INSTANCE;
    }
}
