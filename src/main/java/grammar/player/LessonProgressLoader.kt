/*
 * Loads a lesson detail, marks it started, sets progress fields from its type, then sets isLoading
 * from stored progress.
 */
package grammar.player

import ir.zalrotec.data.local.table.*
import android.util.Log

suspend fun GrammarPlayerViewModel.lessonProgressLoader(){
    // A missing detail returns early, so nothing is marked started and isLoading stays unchanged.
    val detail = lessonDetailDao.findById(lessonDetailId) ?: return
    playbackSpeed = detail.type
    sessionId = detail.lessonId
    lessonDetailDao.markStarted(lessonDetailId)
    if (playbackSpeed == 1 || playbackSpeed == 2) {
        progressStepPercent = 50
        progressPercent = 50
    } else {
        progressStepPercent = 0
        progressPercent = 100
    }
    lessonDetailProgressDao.ensureRow(lessonDetailId, sessionId, System.currentTimeMillis())
    val progressPct = lessonDetailProgressDao.findByDetailId(lessonDetailId)?.progressPct ?: 0
    Log.i("bluee", "" + progressPct)

    // Only a lesson past halfway but not yet finished shows the button
    val showButton = progressPct > 50 && progressPct != 100

    // For example, 75 sets true, while 50, 100 or a missing row read as 0 set false.
    isLoading.value = showButton
}
