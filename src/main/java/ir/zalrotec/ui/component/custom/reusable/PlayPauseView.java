/*
 * A view that switches between two animated vector drawables and plays whichever one it shows.
 * Both drawables and two platform fade animations are loaded once in the constructor and reused on
 * every state change.
 */
package ir.zalrotec.ui.component.custom.reusable;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import o.x_2;

public class PlayPauseView extends x_2 {
    public final AnimatedVectorDrawableCompat playDrawable;
    public final AnimatedVectorDrawableCompat pauseDrawable;
    public final Animation fadeOutAnimation;
    public final Animation fadeInAnimation;


    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        playDrawable = AnimatedVectorDrawableCompat.create(context, 2131231178);
        pauseDrawable = AnimatedVectorDrawableCompat.create(context, 2131231175);
        fadeOutAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
        fadeInAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
    }

    /**
     * State 1 shows and starts playDrawable, and state 2 does the same with pauseDrawable. Any
     * other value leaves the current image as it is. Each call restarts the same drawable
     * instance.
     */
    public void setState(int state) {
        switch (state) {
            case 1:
                setImageDrawable(playDrawable);
                playDrawable.start();
                return;
            case 2:
                setImageDrawable(pauseDrawable);
                pauseDrawable.start();
        }
    }
}
