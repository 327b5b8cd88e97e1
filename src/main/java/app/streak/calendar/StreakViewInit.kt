/*
 * Sets up the streak calendar for a fragment. It loads the calendar from AnchorsProvider off the
 * main thread, creates a CalendarViewModel for it and starts loading the current month. It then
 * shares the calendar with StreakViewModel and binds the header once the view is started.
 */
package app.streak.calendar

import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted
import ir.zalrotec.ui.fragment.calendar.StreakFragment
import streak.AnchorsProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StreakViewInit(
    private val fragment: StreakFragment,
    private val view: TextView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = init()

    suspend fun init() {
        val context = fragment.requireContext()
        // getCalendar runs on Dispatchers.IO; init resumes on the caller's dispatcher before
        // touching the fragment.
        val wordDB = withContext(Dispatchers.IO) { AnchorsProvider(context).getCalendar() }
        val viewModel = CalendarViewModel(wordDB).also { vm ->
            fragment.streakEntry = vm
            vm.viewModelScope.launch(block = LoadCurrentMonthContinuation(vm, null) as suspend CoroutineScope.() -> Unit)
        }
        (fragment.viewModel.value as StreakViewModel).apply {
            // The calendar is assigned first, so refreshStreakState is called only once the view
            // model holds it.
            calendar = wordDB
            refreshStreakState()
        }
        // The header collection runs only while the view lifecycle is at least started.
        fragment.viewLifecycleOwner.whenStarted { HeaderLoader(viewModel = viewModel, view = view, fragment = fragment).load() }
    }
}
