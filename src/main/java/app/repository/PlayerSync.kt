/*
 * Keeps players and their segments cached from the API and queues background downloads for
 * players. Each sync method checks a local count first and goes to the network only when nothing
 * is stored for that explore, lesson or player id. enqueueDownload reads the stored player,
 * rewrites it with downloadState 1 and hands the work to PlayerDownloadWorker through WorkManager
 * under a per-player unique name.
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
import app.mapper.toPlayer
import com.bumptech.glide.d_2
import ir.zalrotec.data.local.table.Player
import ir.zalrotec.data.local.table.PlayerDao
import ir.zalrotec.data.local.table.PlayerSegment
import ir.zalrotec.data.local.table.PlayerSegmentDao
import ir.zalrotec.data.remote.api.ApiService
import ir.zalrotec.data.remote.api.*
import ir.zalrotec.utils.helpers.PlayerDownloadWorker
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first

class PlayerSync (private val api: ApiService,
                  val playerDao: PlayerDao,
                  val playerSegmentDao: PlayerSegmentDao) {
    /**
     * Either branch ends by reading from the DAO, so callers get the stored rows whether or not a
     * fetch happened.
     */
    suspend fun syncPlayers(exploreId: Int): List<Player> {
        if (playerDao.countByExploreId(exploreId) > 0) {
            return playerDao.getPlayersByExploreId(exploreId)
        }
        val response = api.getPlayersByExploreId(exploreId)
        // Unlike the other sync methods, this one throws on a failed response instead of returning
        // quietly.
        if (!response.isSuccessful) throw IllegalStateException("Network error: ${response.code()} ${response.message()}")
        // Overwriting exploreId tags every fetched player with the requested id, whatever the
        // mapper set.
        val players = response.body().orEmpty().map { it.toPlayer().copy(exploreId = exploreId) }

        if (players.isNotEmpty())
            playerDao.insertPlayers(players)
        return playerDao.getPlayersByExploreId(exploreId)
    }

    /** fetch player by API */
    suspend fun fetchPlayerByLesson(lessonId: Int): Player? {
        // On a cache hit this returns the first value of the DAO's flow rather than using a
        // one-shot query.
        if (playerDao.countByLessonDetailId(lessonId) > 0) return playerDao.observeByLessonDetailId(lessonId).first()

        val response = api.getPlayerByLessonDetail(lessonId)
        // Both a failed response and a null body return null, and nothing is cached.
        if (!response.isSuccessful) return null
        val dto = response.body() ?: return null
        return dto.toPlayer().also { playerDao.insertPlayer(it) }
    }

    // fetch player segments by API unless they are already stored
    suspend fun syncPlayerSegments(playerId: Int) {
        if (playerSegmentDao.countByPlayer(playerId) > 0) return

        val response = api.getSegmentsByPlayerId(playerId)
        if (!response.isSuccessful) return
        val segments = response.body().orEmpty().map {
            PlayerSegment(it.id, it.playerId, it.startTime, it.endTime, it.text, it.type, it.textFa, it.userId, it.createdAt, it.updatedAt)
        }
        // An empty result stores nothing, so the next call asks the API again.
        if (segments.isEmpty()) return
        playerSegmentDao.insertAll(segments)
    }

    /**
     * Counts segments, not player rows, so this is true only once segments for the player are
     * stored.
     */
    suspend fun hasPlayer(playerId: Int): Boolean =
        playerSegmentDao.countByPlayer(playerId) > 0

    suspend fun enqueueDownload(context: Context, playerId: Int, lessonId: Int) {
        // Without a stored player nothing is enqueued, because the state update below copies that
        // row.
        val player = playerDao.getPlayerById(playerId) ?: return
        // status 2 with a non-empty local file: nothing to download
        if (player.downloadState == 2 &&
            !player.localPath.isNullOrBlank() &&
            File(player.localPath).exists() &&
            File(player.localPath).length() > 0
        ) {
            return
        }

        playerDao.insertPlayer(player.copy(downloadState = 1))
        // The worker runs only while a network connection is available, and failed attempts back
        // off exponentially from 15 seconds.
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val workRequest = OneTimeWorkRequestBuilder<PlayerDownloadWorker>()
            .setInputData(workDataOf("player_id" to playerId, "lesson_id" to lessonId))
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 15, TimeUnit.SECONDS)
            .addTag(d_2.o(lessonId))
            .addTag("player_download")
            .build()
        Log.d(
            "VocabAssets",
            "enqueue playerId=$playerId lessonTag=lesson-$lessonId workId=${workRequest.id} tags=${workRequest.tags}"
        )
        // With REPLACE, a new request under the same per-player name cancels any pending or
        // running download for that player and starts this one.
        WorkManager.getInstance(context).enqueueUniqueWork("player_download_$playerId", ExistingWorkPolicy.REPLACE, workRequest)
    }
}
