/*
 * Draws a round-capped arc whose sweep follows fraction; assigning fraction triggers a redraw, and
 * onDraw recomputes the arc bounds from the current size on every pass.
 */
package app.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring drawn clockwise from the top up to [fraction] (0 to 1) of a full turn, in [paint]. */
class ProgressRingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        // The stroke is six density-independent pixels, so at density 3 it is 18 px wide.
        strokeWidth = 6f * resources.displayMetrics.density
    }

    var fraction: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the arc path, so the arc is inset by half its width to keep it
        // inside the view; an 18 px stroke gives a 9 px inset.
        val inset = paint.strokeWidth / 2f
        bounds.set(inset, inset, width - inset, height - inset)
        // -90 degrees is twelve o'clock; a fraction of 0.25 sweeps 90 degrees clockwise to three
        // o'clock.
        canvas.drawArc(bounds, -90f, 360f * fraction, false, paint)
    }
}
