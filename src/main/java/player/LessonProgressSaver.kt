/*
 * Prepares progress saving for the lesson detail: it resolves the lesson id, makes sure a progress
 * row exists, marks the detail started, then sets readyState and applies any percent buffered
 * before that.
 */
package player

import ir.zalrotec.data.local.table.*

suspend fun PlayerViewModel.saveLessonProgress() {
    val detailId = lessonDetailId
    // Tries lessonId, then the stored detail's lessonId, then -1; progressId takes the result even
    // when it is -1.
    val resolvedLessonId = (lessonId ?: lessonDetailDao.findById(detailId)?.lessonId ?: -1).also {
        progressId = it
    }
    require(resolvedLessonId != -1) { "lesson_id not resolvable" }
    lessonDetailProgressDao.ensureRow(lessonDetailId, resolvedLessonId, System.currentTimeMillis())
    lessonDetailDao.markStarted(detailId)
    readyState.value = true
    // trackSegments stores percents here while readyState is false, so progress reached before
    // setup is applied once here.
    val pendingIndex = pendingSeekIndex
    if (pendingIndex != null) {
        updateProgress(pendingIndex)
        pendingSeekIndex = null
    }
}
