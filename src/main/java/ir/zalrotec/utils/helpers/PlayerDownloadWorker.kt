package ir.zalrotec.utils.helpers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.reading.sync.AudioPolicies
import app.reading.sync.playerDownloadCoroutine
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/** Downloads one player's audio (input "player_id", "lesson_id"), resuming a partial file. */
class PlayerDownloadWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    val httpClient: OkHttpClient
        get() = AudioPolicies.policy.value

    override suspend fun doWork(): Result = playerDownloadCoroutine()

    /** The server's size of the file, or null when it sends none or can't be reached. */
    fun fetchContentLength(url: String): Long? = runCatching {
        httpClient.newCall(
            Request.Builder().url(url).head()
                .header("Accept-Encoding", "identity")
                .cacheControl(CacheControl.Builder().noStore().build())
                .build()
        ).execute().use { it.header("Content-Length")?.toLongOrNull() }
    }.getOrNull()

    /** Where the audio of a player is kept. */
    fun outputFile(playerId: Int, url: String): File {
        val dir = File(applicationContext.filesDir, "players")
        dir.mkdirs()
        return File(dir, "player_$playerId." + com.google.android.gms.internal.measurement.h2_2.t(url, "mp3"))
    }
}
