/*
 * Collects the assessment view model's progress flow into a CollectorBranch that holds the shimmer
 * layout.
 */
package app.lesson

import app.dispatch.CollectorBranch
import com.facebook.shimmer.ShimmerFrameLayout
import ir.zalrotec.ui.fragment.levelAssesment.IntroLevelAssessmentFragment

class ShimmerHider(
    private val fragment: IntroLevelAssessmentFragment,
    private val shimmerLayout: ShimmerFrameLayout
) {
    /**
     * The cast throws if the view model is not a LessonProgressTracker; hide suspends while the
     * flow is collected.
     */
    suspend fun hide() {
        (fragment.viewModel.value as LessonProgressTracker).progressFlow.collect(CollectorBranch(10, shimmerLayout))
    }
}
