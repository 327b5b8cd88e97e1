/*
 * Applies each animation frame to a view. Types 0, 1 and 2 set its height from an Int value, and
 * any other type sets translationY from a Float value.
 */
package app.practice.ui

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout

class ViewAnimationListener(private val targetView: View, private val type: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val height = animation.animatedValue as Int
                // Types 0–2 need a LinearLayout parent and an Int animator such as
                // ValueAnimator.ofInt. Reassigning layoutParams requests the relayout. For
                // example, ofInt(0, 200) at fraction 0.5 sets the height to 100.
                val params = targetView.layoutParams as LinearLayout.LayoutParams
                params.height = height
                targetView.layoutParams = params
            }

            1 -> {
                val height = animation.animatedValue as Int
                val params = targetView.layoutParams as LinearLayout.LayoutParams
                params.height = height
                targetView.layoutParams = params
            }

            2 -> {
                val params = targetView.layoutParams as LinearLayout.LayoutParams
                params.height = animation.animatedValue as Int
                targetView.layoutParams = params
            }

            else -> {
                // Needs a Float animator such as ValueAnimator.ofFloat, because an Int value would
                // fail the cast.
                targetView.translationY = animation.animatedValue as Float
            }
        }
    }
}
