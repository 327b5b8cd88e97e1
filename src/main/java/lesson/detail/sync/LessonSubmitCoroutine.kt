/*
 * Routes the user after submitting a lesson detail: to the loading screen when results aren't
 * loaded and the lesson isn't special, otherwise to the summary. Progress is read once from the
 * flow and only matters for special lessons, and the fragment's loaded flag resets on every exit
 * path.
 */
package lesson.detail.sync

import ir.zalrotec.data.local.table.*
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import ir.zalrotec.R
import ir.zalrotec.data.local.table.LessonDetail
import ir.zalrotec.ui.fragment.lessonDetail.LessonDetailFragment
import kotlinx.coroutines.flow.first

class LessonSubmitCoroutine(
    private val detail: LessonDetail,
    private val fragment: LessonDetailFragment,
    private val navController: NavController,
) : app.learn.LaunchedTask() {
    constructor(detail: LessonDetail, fragment: LessonDetailFragment, navController: NavController, completion: kotlin.coroutines.Continuation<*>?) : this(detail, fragment, navController)

    override suspend fun run() = invoke()

    suspend operator fun invoke() {
        try {
            val args = bundleOf(
                "lesson_detail_id" to detail.id,
                "lesson_id" to fragment.lessonId,
                "is_level_assessment" to fragment.isSpecialLesson
            )

            val progress = fragment.viewModel.progressDao.observeDetailProgressPct(detail.id).first()
            val shouldNavigateToResult = fragment.hasLoadedResults || fragment.isSpecialLesson

            if (shouldNavigateToResult.not()) {
                navController.navigate(R.id.action_lessonDetailFragment_to_loadLessonDetailFragment, args)
                return
            }

            // A special lesson at exactly 100 percent navigates nowhere; at 99 percent it still
            // reaches the summary.
            if (fragment.isSpecialLesson && progress == 100)
                return

            navController.navigate(
                R.id.action_lessonDetailFragment_to_lessonSummaryFragment, args
            )
        } finally {
            // Runs after the early returns and also when navigate throws.
            fragment.isDataLoaded = false
        }
    }
}
