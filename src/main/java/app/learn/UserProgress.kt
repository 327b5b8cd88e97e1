package app.learn

import ir.zalrotec.data.local.table.*
import app.repository.LessonSync

/** Outcome of marking a lesson as available offline. */
enum class UserProgress { MARKED_OFFLINE, UNCHANGED }

/** Marks the lesson as downloaded (state 2) when [offline] and it is not yet; reports whether it changed. */
suspend fun LessonSync.markOffline(lessonId: Int, offline: Boolean): UserProgress {
    val lesson = lessonDao.getLessonById(lessonId) ?: return UserProgress.UNCHANGED
    if (!offline || lesson.downloadState == 2) return UserProgress.UNCHANGED
    lessonDao.updateDownloadState(lessonId, System.currentTimeMillis())
    return UserProgress.MARKED_OFFLINE
}
