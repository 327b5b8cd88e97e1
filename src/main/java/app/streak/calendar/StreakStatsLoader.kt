/*
 * Starts the streak header update once the fragment's view is started: load wraps a
 * StreakHeaderUpdater, built from the same views, as a coroutine block and runs it through
 * whenStarted.
 */
package app.streak.calendar

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.whenStarted
import ir.zalrotec.ui.fragment.calendar.StreakFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StreakStatsLoader(
    private val fragment: StreakFragment,
    private val leftLayout: LinearLayout,
    private val rightLayout: LinearLayout,
    private val dayCountView: TextView,
    private val labelView: TextView,
    private val valueView: TextView,
    private val iconView: ImageView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // whenStarted holds the block back while the view lifecycle is below STARTED and cancels
        // it when that lifecycle is destroyed.
        fragment.viewLifecycleOwner.whenStarted(StreakHeaderUpdater(fragment, leftLayout, rightLayout, dayCountView, labelView, valueView, iconView, null) as suspend CoroutineScope.() -> Unit)
    }
}
