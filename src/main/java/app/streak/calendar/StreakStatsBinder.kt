/*
 * Renders StreakViewModel state into the fragment's streak stats views. bind collects the state
 * flow with a StreakUiRenderer built from the two layouts, three text views and the icon. invoke
 * forwards to bind, so the object can run as a coroutine block.
 */
package app.streak.calendar

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ir.zalrotec.ui.fragment.calendar.StreakFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StreakStatsBinder(
    private val fragment: StreakFragment,
    private val leftLayout: LinearLayout,
    private val rightLayout: LinearLayout,
    private val dayCountView: TextView,
    private val labelView: TextView,
    private val valueView: TextView,
    private val iconView: ImageView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = bind()

    /**
     * value is cast to StreakViewModel, so any other type there fails with ClassCastException;
     * collection lasts until the calling coroutine is cancelled.
     */
    suspend fun bind() {
        (fragment.viewModel.value as StreakViewModel).state.collect(
            StreakUiRenderer(
                leftLayout,
                rightLayout,
                dayCountView,
                labelView,
                valueView,
                fragment,
                iconView,
            )
        )
    }
}
