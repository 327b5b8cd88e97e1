package app.util

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File

/** Files kept for offline use under the app's files dir, one per key. */
class DownloadStore private constructor(private val dir: File) {

    /** The path of the stored file for [key], or null while it is missing or empty. */
    fun getOffline(key: String): Flow<String?> = flow {
        val file = File(dir, key)
        emit(if (file.isFile && file.length() > 0) file.path else null)
    }

    companion object {
        fun of(context: Context): DownloadStore = DownloadStore(File(context.filesDir, "offline"))
    }
}
