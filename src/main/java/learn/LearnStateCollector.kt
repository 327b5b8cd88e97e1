package learn

import app.learn.LaunchedTask
import app.learn.repeatOnLifecycleLauncher
import ir.zalrotec.ui.fragment.learn.LearnFragment
import kotlin.coroutines.Continuation

/** Runs the learn screen's collectors while the fragment's view is at least STARTED. */
class LearnStateCollector(private val fragment: LearnFragment) : LaunchedTask() {
    constructor(fragment: LearnFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun run() {
        fragment.repeatOnLifecycleLauncher()
    }
}
