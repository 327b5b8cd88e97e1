/*
 * Resets all learning progress for the current user, first on the server and then in four local
 * tables. It returns false and touches nothing locally when there is no current user or the server
 * call yields null.
 */
package ui.settings

import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.table.LessonDetailDao
import ir.zalrotec.data.local.table.LessonDetailResultDao
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ResetProgressLambda(
    private val repository: LessonProgressViewModel
) {
    // Clears progress on the server first; local tables are wiped only if that succeeded.
    suspend fun run(): Boolean {
        val user = repository.userDao.getCurrentUser()  ?: return false
        // A null result counts as failure, so local data survives a failed server delete.
        repository.progressRepository.deleteUserProgress(user.id.toLong())  ?: return false
        repository.lessonDetailProgressDao.deleteAll()
        repository.playerProgressDao.deleteAll()
        repository.lessonDetailDao.resetAll()
        repository.lessonDetailResultDao.deleteAll()
        return true
    }
}

/**
 * Bridges to the DAO method that takes a continuation, and passes its result through untyped.
 */
private suspend fun LessonDetailDao.resetAll(): Any? = suspendCoroutineUninterceptedOrReturn { resetAll(it) }

private suspend fun LessonDetailResultDao.deleteAll(): Any? = suspendCoroutineUninterceptedOrReturn { deleteAll(it) }
