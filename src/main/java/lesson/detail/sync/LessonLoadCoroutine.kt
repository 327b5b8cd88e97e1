/*
 * Runs a progress refresh for the fragment's current lesson through its view model.
 */
package lesson.detail.sync

import ir.zalrotec.ui.fragment.lessonDetail.LessonDetailFragment

class LessonLoadCoroutine(
    private val fragment: LessonDetailFragment,
) {
    suspend operator fun invoke() {
        fragment.viewModel.refreshProgress(fragment.lessonId)
    }
}
