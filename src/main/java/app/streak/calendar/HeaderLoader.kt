package app.streak.calendar

import android.widget.TextView
import ir.zalrotec.ui.fragment.calendar.StreakFragment

class HeaderLoader(
    private val viewModel: CalendarViewModel,
    private val view: TextView,
    private val fragment: StreakFragment,
) {
    suspend fun load() {
        // Suspends while collecting; each state updates the title and the fragment's adapter.
        viewModel.state.collect(StreakCollector(0, view, fragment))
    }
}
