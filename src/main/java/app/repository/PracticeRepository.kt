/*
 * Keeps a lesson detail's practice rows in the local database in step with the remote API, and
 * schedules downloads of their media. refreshPractices reads rows from the DAO unless updateById
 * reports no rows. In that case it fetches DTOs, turns their list fields into JSON strings with
 * the shared Gson, and stores them. Either way it then calls fetchMissingAiPrompts to pull any
 * referenced AI prompts that are not yet stored. downloadLessonAssets walks a lesson detail's
 * practices, and for each one downloadPracticeAssets marks its pending media states and enqueues a
 * unique WorkManager job named by practice id.
 */
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.local.table.*
import android.content.Context
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.bumptech.glide.d_2
import ir.zalrotec.data.local.table.AiPromptDao
import ir.zalrotec.data.local.table.Practice
import ir.zalrotec.data.local.table.PracticeDao
import ir.zalrotec.data.remote.api.ApiService
import ir.zalrotec.data.remote.api.*
import ir.zalrotec.utils.helpers.PracticeDownloadWorker
import app.mapper.VocabularyMapper
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PracticeRepository @Inject constructor(
    private val api: ApiService,
    val practiceDao: PracticeDao,
    private val aiPromptDao: AiPromptDao,
) {
    /**
     * Fetches one prompt per request, and a failure for one id is logged without stopping the
     * rest.
     */
    suspend fun fetchMissingAiPrompts(practices: List<Practice>) {

        // Ids of zero or below are dropped and duplicates removed, so practices with prompt ids
        // [5, 0, 5, 7] give a lookup of [5, 7].
        val promptIds = practices
            .map { it.aiPromptId }
            .filter {it > 0 }
            .distinct()

        if (promptIds.isEmpty()) return

        // A set makes the membership test below constant-time for each id.
        val existing = aiPromptDao.findExistingIds(promptIds).toSet()

        val missing = promptIds.filterNot { it in existing }
        if (missing.isEmpty()) return

        missing.forEach { id ->
            try {
                val resp = api.getAiPromptById(id)
                if (resp.isSuccessful) {
                    val body = resp.body()
                    if (body != null) {
                        aiPromptDao.insert(body)
                        Log.d("PracticeRepository", "Inserted AiPrompt id=$id")
                    } else {
                        Log.w("PracticeRepository", "AiPrompt id=$id -> empty body")
                    }
                } else {
                    Log.w(
                        "PracticeRepository",
                        "AiPrompt id=$id -> ${resp.code()} ${resp.message()}"
                    )
                }
            } catch (e: Exception) {
                Log.e("PracticeRepository", "AiPrompt id=$id fetch failed", e)
            }
        }
    }

    /**
     * Runs downloadPracticeAssets one practice after another; lessonId is only passed through to
     * the worker input and tags.
     */
    suspend fun downloadLessonAssets(context: Context, lessonDetailId: Int, lessonId: Int) {
        val items = practiceDao.getByLesson(lessonDetailId)
        items.forEach { downloadPracticeAssets(context, it.id, lessonId) }
    }

    suspend fun downloadPracticeAssets(context: Context, practiceId: Int, lessonId: Int) {
        val p = practiceDao.getById(practiceId) ?: return

        // A file counts as present only if it exists with nonzero length, so an empty partial file
        // triggers a fresh download.
        fun isNonEmptyFile(path: String?) =
            path != null && File(path).exists() && File(path).length() > 0

        val needAudio = (p.audioUrl?.isNotBlank() == true) && !isNonEmptyFile(p.audioLocalPath)
        val needImage = (p.imageUrl?.isNotBlank() == true) && !isNonEmptyFile(p.imageLocalPath)

        if (!needAudio && !needImage) {
            android.util.Log.d("PracticeAssets", "No download needed for practiceId=$practiceId")
            return
        }

        // State 1 is set only on the media that needs fetching, and the other keeps its stored
        // state.
        val newAudioState = if (needAudio) 1 else p.audioState
        val newImageState = if (needImage) 1 else p.imageState
        val updated = p.copy(audioState = newAudioState, imageState = newImageState)

        // The row is written before the job is enqueued, so the pending state is already stored
        // when the worker is queued.
        practiceDao.insert(updated)

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // There is one name per practice, so with REPLACE below a second call for the same
        // practice cancels the earlier job and queues the new one.
        val uniqueName = "practice_assets-$practiceId"

        // Failed attempts retry with exponential backoff starting at 30 seconds, and the job waits
        // until a network connection is available.
        val request = OneTimeWorkRequestBuilder<PracticeDownloadWorker>()
            .setInputData(
                workDataOf(
                    "practice_id" to practiceId,
                    "lesson_id" to lessonId
                )
            )
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .addTag(uniqueName)
            .addTag(d_2.o(lessonId))
            .build()

        Log.d("VocabAssets", "enqueue 111111 lessonTag=lesson-$lessonId workId=${request.id} tags=${request.tags}" )

        val wm = WorkManager.getInstance(context)

        // Only logs what work already exists under the name and does not change what is enqueued;
        // get() blocks the calling thread until the query finishes.
        runCatching {
            wm.getWorkInfosForUniqueWork(uniqueName).get()
        }.onSuccess { infos ->
            if (infos.isNotEmpty()) {
                Log.w("PracticeAssets", "existing work for $uniqueName -> ${infos.map { it.state }}")
            } else {
                Log.d("PracticeAssets", "no existing work for $uniqueName")
            }
        }.onFailure {
            Log.w("PracticeAssets", "failed to query existing work for $uniqueName", it)
        }

        wm.enqueueUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, request)

        android.util.Log.i(
            "PracticeAssets",
            "enqueued work id=${request.id} unique=$uniqueName"
        )
    }

    /**
     * Rows come from the API only when updateById returns zero or less; an unsuccessful response
     * returns an empty list and leaves the database untouched.
     */
    suspend fun refreshPractices(lessonDetailId: Int): List<Practice> {
        val count = practiceDao.updateById(lessonDetailId)

        if (count <= 0) {
            val resp = api.getPracticesByDetailId(lessonDetailId)
            if (!resp.isSuccessful) return emptyList()
            // A null body becomes an empty list.
            val dtoList = resp.body().orEmpty()

            // A missing correctAnswer is stored as the JSON empty-array string, while the other
            // absent list fields stay null.
            val list = dtoList.map { dto ->
                Practice(
                    id = dto.id,
                    lessonDetailId = dto.lessonDetailId,
                    aiPromptId = dto.aiPromptId,
                    type = dto.type,
                    audioUrl = dto.audioUrl,
                    prompt = dto.prompt,
                    title = dto.title,

                    transcript = dto.transcript?.let { VocabularyMapper.gson.value.toJson(it) },
                    correctAnswer = dto.correctAnswer?.let { VocabularyMapper.gson.value.toJson(it) } ?: "[]",
                    options = dto.options?.let { VocabularyMapper.gson.value.toJson(it) },
                    wordsPool = dto.wordsPool?.let { VocabularyMapper.gson.value.toJson(it) },
                    hint = dto.hint,
                    pairs = dto.pairs?.let { VocabularyMapper.gson.value.toJson(it) },
                    order = dto.order,
                    imageUrl = dto.imageUrl,

                    createdAt = VocabularyMapper.parseDate(dto.createdAt),
                    updatedAt = VocabularyMapper.parseDate(dto.updatedAt)
                )
            }

            if (list.isNotEmpty()) practiceDao.insertAll(list)
            // Runs even for an empty list, where it returns at once because no prompt ids remain.
            fetchMissingAiPrompts(list)
            return list
        }

        // This path reads the rows back from the DAO and does not use count.
        val items = practiceDao.getByLesson(lessonDetailId)
        fetchMissingAiPrompts(items)
        return items

    }

}
