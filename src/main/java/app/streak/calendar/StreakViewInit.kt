package app.streak.calendar

import android.widget.TextView
import androidx.lifecycle.j
import androidx.lifecycle.viewModelScope
import ir.zalrotec.ui.fragment.calendar.StreakFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StreakViewInit(
    private val fragment: StreakFragment,
    private val view: TextView,
) {
    suspend fun init() {
        val context = fragment.Q()
        // Built on the IO dispatcher, off the calling thread.
        val wordDB = withContext(Dispatchers.IO) { WordDiffCallback(context) }
        val viewModel = CalendarViewModel(wordDB).also { vm ->
            fragment.calendarViewModel = vm
            // Launched, not awaited, so init continues while the month loads.
            vm.viewModelScope.launch { vm.loadCurrentMonth() }
        }
        fragment.streakViewModelLazy.value.apply {
            // Both view models share one wordDB.
            wordDb = wordDB
            refreshStreakState()
        }
        fragment.p().j { HeaderLoader(viewModel = viewModel, view = view, fragment = fragment).load() }
    }
}
