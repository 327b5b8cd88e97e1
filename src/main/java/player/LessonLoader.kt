/*
 * Collects player rows for this lessonDetailId into a PlayerSourceCollector built with case 0.
 */
package player

import ir.zalrotec.data.local.table.*

suspend fun PlayerViewModel.loadLesson() {
    playerDao.observeByLessonDetailId(lessonDetailId).collect(PlayerSourceCollector(this, 0))
}
