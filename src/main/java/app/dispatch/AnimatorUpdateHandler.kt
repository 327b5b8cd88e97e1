/*
 * Applies each animation frame to a target chosen by kind: 0 writes the Int value as text3 text, 1
 * fades and fills a ProgressRingView, and any other kind sets an AlphaView icon's alpha.
 */
package app.dispatch

import android.animation.ValueAnimator
import android.widget.TextView
import app.icon.AlphaView
import app.indicator.ProgressRingView

internal class AnimatorUpdateHandler(
    val kind: Int,
    val target: Any?
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val u = target as ResultDialogFragment
                (u.binding?.text3 as TextView?)?.text = (animation.animatedValue as Int).toString()
            }
            1 -> {
                val u = target as ProgressRingView
                val value = animation.animatedValue as Float
                // Because toInt truncates, a value of 0.5 gives paint alpha 127 and fraction 0.5.
                u.paint.alpha = (255f * value).toInt(); u.fraction = value
            }
            else -> (target as AlphaView).iconView.alpha = animation.animatedValue as Float
        }
    }
}
