/*
 * Runs PracticeStateSync while the view lifecycle is at least started.
 */
package app.practice

import androidx.lifecycle.whenStarted

internal suspend fun PracticeFragment.LifecycleCollector() {
    viewLifecycleOwner.whenStarted {
        PracticeStateSync()
    }
}
