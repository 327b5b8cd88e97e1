/*
 * Runs as a launched task that, while the fragment's view is at least STARTED, feeds the tracker's
 * progress flow to the shimmer layout through ShimmerHider.
 */
package app.lesson

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.facebook.shimmer.ShimmerFrameLayout
import ir.zalrotec.ui.fragment.levelAssesment.IntroLevelAssessmentFragment

class ShimmerLoader(
    private val fragment: IntroLevelAssessmentFragment,
    private val shimmerLayout: ShimmerFrameLayout
) : app.learn.LaunchedTask() {
    constructor(fragment: IntroLevelAssessmentFragment, shimmerLayout: ShimmerFrameLayout, completion: kotlin.coroutines.Continuation<*>?) : this(fragment, shimmerLayout)

    override suspend fun run() = load()

    suspend fun load() {
        // Hiding runs only inside the block given to j, not in this coroutine.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each return to STARTED starts a fresh collection, and dropping below STARTED cancels
            // it.
            ShimmerHider(fragment, shimmerLayout).hide()
        }
    }
}
