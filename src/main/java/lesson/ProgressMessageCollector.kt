/*
 * Collects the progress message flow for as long as run runs and sets each message as the seek
 * bar's content description. Messages that arrive while there is no binding are skipped, not kept
 * for later.
 */
package lesson

import android.widget.SeekBar
import app.learn.LaunchedTask
import ir.zalrotec.ui.fragment.reading.ReadingPageFragment
import kotlin.coroutines.Continuation

/** Puts the played/total time ("01:05 / 03:20") on the seek bar as its description. */
class ProgressMessageCollector(private val fragment: ReadingPageFragment) : LaunchedTask() {
    constructor(fragment: ReadingPageFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun run() {
        fragment.getViewModel().progressMessageFlow.collect { message ->
            val binding = fragment.binding ?: return@collect
            (binding.seekBar as SeekBar).contentDescription = message
        }
    }
}
