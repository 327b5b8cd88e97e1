/*
 * Keeps vocabulary records and their media files in step between the remote API and the local DAO.
 * Lookups read the DAO first, fall back to the API and store what comes back. A download job is
 * then queued for any audio, example audio or image whose local file is missing or empty but whose
 * URL is set. Before queuing, the record's state for each such asset is set to 1 and saved, and
 * one unique WorkManager job is queued per vocabulary id.
 */
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.local.table.*
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.mapper.VocabularyMapper
import ir.zalrotec.data.local.table.Vocabulary
import ir.zalrotec.data.local.table.VocabularyDao
import ir.zalrotec.data.remote.api.ApiService
import ir.zalrotec.data.remote.api.*
import ir.zalrotec.utils.helpers.VocabularyDownloadWorker
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * All methods share this one API client and DAO, and dao is public, so callers can also reach the
 * table directly.
 */
class VocabularyAssets(
    private val api: ApiService,
    val dao: VocabularyDao
) {

    /**
     * The path must be non-null and point to a file that exists and is at least one byte long, so
     * a zero-length partial download counts as missing.
     */
    private fun isFileNonEmpty(path: String?): Boolean =
        path != null && File(path).exists() && File(path).length() > 0L

    /* ----------  enqueue download (1) ---------- */
    suspend fun ensureAssets(context: Context, vocabId: Int, detailId: Int) {
        val ctx = context.applicationContext
        try {
            val v = dao.findById(vocabId) ?: run {
                Log.w("VocabAssets", "ensureAssets: vocab not found id=$vocabId")
                return
            }

            // An asset is needed only when its local file is missing or empty and a non-blank URL
            // exists, so a null audioUrl leaves needAudio false even with no local file.
            val needAudio      = !isFileNonEmpty(v.audioLocalPath)      && !v.audioUrl.isNullOrBlank()
            val needExAudio    = !isFileNonEmpty(v.exAudioLocalPath)    && !v.exAudioUrl.isNullOrBlank()
            val needImage      = !isFileNonEmpty(v.imageLocalPath)      && !v.imageUrl.isNullOrBlank()

            if (!needAudio && !needExAudio && !needImage) {
                Log.i("VocabAssets", "ensureAssets: nothing to download id=${v.id}")
                return
            }

            // Only the states of needed assets become 1 and the others keep their stored values,
            // and the record is written before the job is queued.
            dao.insert(
                v.copy(
                    audioState   = if (needAudio)   1 else v.audioState,
                    exAudioState = if (needExAudio) 1 else v.exAudioState,
                    imageState   = if (needImage)   1 else v.imageState
                )
            )

            // The job runs only while the network is connected, and retries back off exponentially
            // starting at 30 seconds.
            val constraints = Constraints( NetworkType.CONNECTED )
            // With KEEP, a call for an id whose job is still pending or running keeps that job and
            // discards the new request.
            val uniqueName = "vocab_assets_$vocabId"

            // پاس دادن detailId برای موفقیت Worker
            val request = OneTimeWorkRequestBuilder<VocabularyDownloadWorker>()
                .setInputData(workDataOf("vocab_id" to vocabId, "lesson_id" to detailId))
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .addTag(com.bumptech.glide.d_2.o(detailId))
                .build()

            WorkManager.getInstance(ctx)
                .enqueueUniqueWork(uniqueName, ExistingWorkPolicy.KEEP, request)

        } catch (t: Throwable) {
            // Every failure is logged and swallowed, so callers never receive an exception from
            // this method.
            Log.e("VocabAssets", "ensureAssets failed for vocabId=$vocabId", t)
        }
    }

    /* ----------  enqueue download (many) ---------- */
    suspend fun ensureAssetsForLesson(context: Context, detailId: Int, lessonId: Int) {
        // Each ensureAssets call catches its own errors, so one failing record does not stop the
        // rest of the lesson.
        dao.getByLessonDetailId(detailId).forEach { v ->
            ensureAssets(context, v.id, lessonId)
        }
    }

    /* ----------  get vocab list; را هم همان جا ensure می‌کند ---------- */
    suspend fun fetchVocabularies(application: Application, ids: List<Int>): List<Vocabulary> {
        if (ids.isEmpty()) return emptyList()
        // Duplicate ids are removed and ids that neither the DAO nor the API resolves are dropped,
        // so for ids [3, 3, 9] with 9 unknown the result holds one record.
        return ids.distinct().mapNotNull { vocabId ->
            getVocabulary(vocabId)?.also { v ->
                // اگر در صف تا حالا دانلود نشده باشه و فایل‌ها پر نباشن، ensure کن
                ensureAssets(application, vocabId, 0 /* lessonId ناشناخته در این مسیر */)
            }
        }
    }

    /* ----------  Refresh By Detail Id    ---------- */
    suspend fun refreshByDetailId(detailId: Int): List<Vocabulary> {
        val networkResponse = api.getVocabularyByDetailId(detailId)

        val remoteData = networkResponse.body()

        // When the body is present and the count returned by updateById equals the number of
        // remote items, the stored rows are returned and the remote items are not mapped.
        if (remoteData != null && dao.updateById(detailId) == remoteData.size) {
            return dao.getByLessonDetailId(detailId)
        }

        // Otherwise only a successful response is mapped and saved, and a failed or empty response
        // returns an empty list without writing anything.
        val vocabs = if (networkResponse.isSuccessful) {
            networkResponse.body()?.map { dto -> VocabularyMapper.toVocabulary(dto) }
                ?: emptyList()
        } else emptyList()
        if (vocabs.isNotEmpty()) dao.updateAll(vocabs)
        return vocabs
    }

    /* ----------  get single vocab ---------- */
    suspend fun getVocabulary(id: Int): Vocabulary? =
        dao.findById(id) ?: api.getVocabularyById(id).takeIf { it.isSuccessful }?.body()
            ?.let(VocabularyMapper::toVocabulary)?.also { dao.insert(it) }
}
