/*
 * Given a lesson id, reads a status field, starts a background watch on one cached image path,
 * then fetches the lesson's detail rows, ranks them, and requests a download for each. Both
 * launched coroutines run in the view model's scope, so they keep going after invoke returns.
 */
package app.learn

import ir.zalrotec.data.local.table.*
import androidx.lifecycle.viewModelScope
import app.util.DownloadStore
import app.util.GlideUtils
import ir.zalrotec.data.local.table.LessonDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Loads a lesson's details and requests each of them in priority order,
 * unless the lesson's status lookup reports 2.
 */
class LessonDetailLoader(
    private val lessonId: Int,
    private val repository: LessonProgressViewModel
) : LaunchedTask() {
    /**
     * Accepts a continuation but ignores it, passing only the id and view model on.
     */
    constructor(lessonId: Int, repository: LessonProgressViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(lessonId, repository)

    /**
     * run delegates to invoke, so both entry points do the same work.
     */
    override suspend fun run() = invoke()

    suspend operator fun invoke(){
        val detailRepo = repository.lessonDetailRepo
        val lessonRepo1 = repository.lessonRepo
        // A failed status lookup counts as 0; status 2 stops the load.
        if (runCatching { lessonRepo1.lessonDao.getLessonById(lessonId)?.downloadState ?: 0 }.getOrDefault(0) == 2) return

        val imageStore = DownloadStore.of(repository.context)
        val imageCacheKey = GlideUtils.keyFor(lessonId)
        // Runs on IO alongside the detail fetch below. Null paths are skipped, and each non-null
        // path tries to mark the lesson offline.
        repository.viewModelScope.launch(Dispatchers.IO) {
            imageStore.getOffline(imageCacheKey).collect { path ->
                if (path == null) return@collect
                // The toast event is emitted only when markOffline returns MARKED_OFFLINE.
                if (lessonRepo1.markOffline(lessonId, true) == UserProgress.MARKED_OFFLINE) {
                    repository._offlineToast.emit(Unit)
                }
            }
        }

        detailRepo.fetchLessonDetails(lessonId)
        // The fetch is awaited before the DAO's first emission is read. If that flow ends without
        // emitting, orEmpty gives an empty list and no requests are made.
        val details = detailRepo.dao.getByLessonId(lessonId).firstOrNull()
            .orEmpty()
            .sortedWith(compareBy<LessonDetail> { d ->
                when {
                    // The range check comes first, so a type in 3 to 5 gets rank 0 even if it
                    // equals a named constant. The sort is ascending and stable: a description
                    // (rank 4) and a type-4 row (rank 0) end up type-4 first.
                    d.type in 3..5 -> 0
                    d.type == DetailType.VIDEO -> 1
                    d.type == DetailType.IMAGE -> 2
                    d.type == DetailType.IMAGE_AND_TEXT -> 3
                    d.type == DetailType.DESCRIPTION -> 4
                    else -> 5
                }
            })
        // Looked up once and shared by every request.
        val isExamLesson = repository.isExamLesson(lessonId)
        details.forEach { detail -> repository.requestDownload(lessonId, detail, isExamLesson) }
        // Launched only after every download request has been made.
        repository.viewModelScope.launch { FlowCollectCoroutine(V0.q_2.L(repository.context), "lesson-$lessonId", repository, lessonId)() }

    }
}
