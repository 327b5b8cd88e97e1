/*
 * Performs the same reveal of the 3D button as ThreeDButtonReveal, but first launches a
 * ResponseInfo block in the lifecycle scope obtained from the fragment's O(). Only true values do
 * anything, and each one launches again and reruns the animation. The starting alpha and offset
 * are set only while the button is not visible. create copies the fragment and the flag into a
 * fresh instance for each value.
 */
package grammar.player;

import coroutines.CoroutineLauncher;
import androidx.lifecycle.LifecycleOwnerKt;

import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;
import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment;

public final class ThreeDButtonRevealLaunch extends u6.h_2 implements C6.p_2 {
    public final GrammarPlayerFragment fragment;
    public boolean visible;

    public ThreeDButtonRevealLaunch(GrammarPlayerFragment grammarPlayerFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = grammarPlayerFragment;
    }

    @Override
    public final Object c(Object obj, Object completion) {
        return ((ThreeDButtonRevealLaunch) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        ThreeDButtonRevealLaunch threeDButtonRevealLaunch = new ThreeDButtonRevealLaunch(this.fragment, completion);
        threeDButtonRevealLaunch.visible = ((Boolean) obj).booleanValue();
        return threeDButtonRevealLaunch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        if (this.visible) {
            GrammarPlayerFragment grammarPlayerFragment = this.fragment;
            // Each true value passes a new ResponseInfo to CoroutineLauncher.launch before the reveal. Repeated
            // true values start it again each time.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(grammarPlayerFragment.O()), null, new ResponseInfo(grammarPlayerFragment, null), 3);
            ThreeDButton threeDButton = (ThreeDButton) grammarPlayerFragment.binding.threeDButton;
            // Only a button that is not visible has its starting alpha and offset reset, so a
            // repeated true value does not make a shown button jump.
            if (threeDButton.getVisibility() != 0) {
                threeDButton.setAlpha(0.0f);
                int height = threeDButton.getHeight();
                // Slide in from the button's own height, or a fixed offset while it is not measured yet.
                Integer startOffset = height > 0 ? Integer.valueOf(height) : null;
                // A height of 0 before layout would give no slide at all, so the 150-pixel
                // fallback is used; a 90-pixel-tall button starts 90 pixels down.
                threeDButton.setTranslationY(startOffset != null ? startOffset.intValue() : 150.0f);
                threeDButton.setVisibility(0);
            }
            // The animation restarts on every true value, even when the button is already in place
            // and has nothing left to move.
            threeDButton.animate().translationY(0.0f).alpha(1.0f).setDuration(450L).start();
        }
        return kotlin.Unit.INSTANCE;
    }
}
