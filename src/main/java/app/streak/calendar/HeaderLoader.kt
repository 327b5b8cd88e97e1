/*
 * Keeps the calendar header in step with CalendarViewModel.state: each emitted month state goes to
 * a StreakCollector of kind 0, which sets the title and updates the fragment adapter.
 */
package app.streak.calendar

import android.widget.TextView
import ir.zalrotec.ui.fragment.calendar.StreakFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class HeaderLoader(
    private val viewModel: CalendarViewModel,
    private val view: TextView,
    private val fragment: StreakFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The extra completion argument is ignored, so both constructors build the same loader.
     */
    constructor(
        viewModel: CalendarViewModel,
        view: TextView,
        fragment: StreakFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, view, fragment)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        viewModel.state.collect(StreakCollector(0, view, fragment))
    }
}
