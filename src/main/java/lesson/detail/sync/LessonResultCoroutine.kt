/*
 * Chooses where to navigate after a lesson detail's results step, based on its stored progress and
 * the fragment's flags. The progress percentage is read once from the progress flow, a destination
 * is picked, and the fragment's loaded flag is reset whatever happens.
 */
package lesson.detail.sync

import ir.zalrotec.data.local.table.*
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.navOptions
import ir.zalrotec.R
import ir.zalrotec.data.local.table.LessonDetail
import ir.zalrotec.ui.fragment.lessonDetail.LessonDetailFragment
import kotlinx.coroutines.flow.first

class LessonResultCoroutine(
    private val detail: LessonDetail,
    private val fragment: LessonDetailFragment,
    private val navController: NavController,
) : app.learn.LaunchedTask() {
    constructor(detail: LessonDetail, fragment: LessonDetailFragment, navController: NavController, completion: kotlin.coroutines.Continuation<*>?) : this(detail, fragment, navController)

    override suspend fun run() = invoke()

    suspend operator fun invoke() {
        try {
            val progress = fragment.viewModel.progressDao.observeDetailProgressPct(detail.id).first()
            val args = bundleOf(
                "lesson_detail_id" to detail.id,
                "lesson_id" to fragment.lessonId,
                "is_level_assessment" to fragment.isSpecialLesson
            )
            // A special lesson at exactly 100 percent does not navigate; the finally block still
            // runs.
            if (fragment.isSpecialLesson && progress == 100) return
            // For example, 75 percent goes to the summary, while 30 percent on a normal lesson
            // without loaded results goes to the detail screen.
            val action =
                if ((progress in 50..99) || fragment.hasLoadedResults || fragment.isSpecialLesson)
                    R.id.action_lessonDetailFragment_to_lessonSummaryFragment
                else
                    R.id.action_loadLessonDetailFragment_to_lessonDetailFragment
            navController.navigate(action, args, navOptions { launchSingleTop = true })
        } finally {
            fragment.isDataLoaded = false
        }
    }
}
