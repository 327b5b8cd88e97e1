package lesson

import android.widget.SeekBar
import app.learn.LaunchedTask
import ir.zalrotec.ui.fragment.reading.ReadingPageFragment
import kotlin.coroutines.Continuation

/** Moves the seek bar with the played fraction, except while the user drags it. */
class ProgressFractionCollector(private val fragment: ReadingPageFragment) : LaunchedTask() {
    constructor(fragment: ReadingPageFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun run() {
        fragment.getViewModel().progressFractionFlow.collect { fraction ->
            val binding = fragment.binding ?: return@collect
            if (!fragment.seekTracking) (binding.seekBar as SeekBar).progress = (fraction * 100).toInt()
        }
    }
}
