/*
 * Runs learnScreenLoader each time the view reaches STARTED and cancels it when the view drops
 * below STARTED.
 */
package app.learn

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun ir.zalrotec.ui.fragment.learn.LearnFragment.repeatOnLifecycleLauncher() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        learnScreenLoader(this)
    }
}
