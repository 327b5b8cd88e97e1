/*
 * Animates the mic button's size by rewriting one shared LayoutParams object on every animator
 * frame and applying it again to micButton through the fragment's binding, so the binding must
 * stay non-null for the whole animation.
 */
package app.aichat;

import kotlin.jvm.internal.Intrinsics;
import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.ImageButton;

import binding.ChatInputBinding;
import ir.zalrotec.ui.fragment.aiChat.AiChatFragment;

/**
 * ValueAnimator.AnimatorUpdateListener: interpolates the mic button size
 * from (startWidth, startHeight) towards endWidth on both axes.
 */
public final class ButtonResizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final ViewGroup.LayoutParams layoutParams;
    public final int startWidth;
    public final int endWidth;
    public final int startHeight;
    public final AiChatFragment fragment;

    public ButtonResizeAnimatorListener(ViewGroup.LayoutParams layoutParams, int startWidth, int endWidth, int startHeight, AiChatFragment fragment) {
        this.layoutParams = layoutParams;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
        this.startHeight = startHeight;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(valueAnimator, "it");
        // The fraction runs from 0 at the start to 1 at the end; with startWidth 100, endWidth
        // 200, startHeight 80 and fraction 0.5, width becomes 150 and height becomes 140, each
        // truncated by the int cast.
        float fraction = valueAnimator.getAnimatedFraction();
        this.layoutParams.width = (int) ((this.endWidth - this.startWidth) * fraction + this.startWidth);
        this.layoutParams.height = (int) ((this.endWidth - this.startHeight) * fraction + this.startHeight);
        // The params are set on the button again so it picks up the changed width and height,
        // because changing the fields alone does not request a new layout.
        ChatInputBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((ImageButton) binding.micButton).setLayoutParams(this.layoutParams);
    }
}
