/*
 * Collects the recent events flow for as long as run runs. When k() yields null, that event is
 * dropped with no toast.
 */
package lesson

import android.widget.Toast
import app.learn.LaunchedTask
import ir.zalrotec.ui.fragment.reading.ReadingPageFragment
import kotlin.coroutines.Continuation

/** Shows each player event of the reading page as a short toast. */
class RecentEventsCollector(private val fragment: ReadingPageFragment) : LaunchedTask() {
    constructor(fragment: ReadingPageFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun run() {
        fragment.getViewModel().recentEventsFlow.collect { message ->
            val context = fragment.k() ?: return@collect
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
