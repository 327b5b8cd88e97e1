/*
 * Clears dirty progress marks and resets the detail records for every detail the fragment
 * currently lists.
 */
package lesson.detail.sync

import ir.zalrotec.data.local.table.*
import ir.zalrotec.ui.fragment.lessonDetail.LessonDetailFragment

class ResetProgressCoroutine(
    private val fragment: LessonDetailFragment,
) {
    suspend operator fun invoke() {
        fragment.viewModel.apply {
            val detailIds = ArrayList(fragment.lessonDetails.map { it.id })
            // The empty checks skip both DAO calls when the fragment lists no details.
            if (detailIds.isNotEmpty()) progressDao.clearDirtyByIds(detailIds)
            if (detailIds.isNotEmpty()) lessonDetailDao.resetByIds(detailIds)
        }
    }
}
