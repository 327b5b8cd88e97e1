package app.lesson

import androidx.lifecycle.j
import com.facebook.shimmer.ShimmerFrameLayout
import ir.zalrotec.ui.fragment.levelAssesment.IntroLevelAssessmentFragment

class ShimmerLoader(
    private val fragment: IntroLevelAssessmentFragment,
    private val shimmerLayout: ShimmerFrameLayout
) {
    suspend fun load() {
        // Hiding runs only inside the block given to j, not in this coroutine.
        fragment.p().j {
            ShimmerHider(fragment, shimmerLayout).hide()
        }
    }
}
