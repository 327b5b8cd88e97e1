package lessondetail

import ir.zalrotec.data.local.table.*
import android.net.Uri
import androidx.media3.common.MediaItem
import java.io.File

/**
 * Loads the reading of the view model's lesson detail: its lesson id and title, the reading
 * itself, and its audio into the player (local file only: the reading is played offline).
 */
class LessonDetailStartTask(private val viewModel: LessonDetailViewModel) {
    suspend fun run() {
        val detail = viewModel.lessonDetailDao.findById(viewModel.lessonDetailId)
        if (detail != null) {
            viewModel.lessonId = detail.lessonId
            viewModel.title = detail.title
            viewModel.lessonDetailProgressDao.ensureRow(viewModel.lessonDetailId, detail.lessonId, System.currentTimeMillis())
        }
        val reading = viewModel.readingDao.getByLessonDetailId(viewModel.lessonDetailId)
        viewModel.reading.value = reading
        if (reading == null) {
            viewModel.recentEvents.tryEmit("Reading not available.")
            return
        }
        val path = reading.audioLocalPath
        if (path.isNullOrBlank() || !(path.startsWith("content://") || path.startsWith("file://") || File(path).isFile)) {
            viewModel.recentEvents.tryEmit("Reading audio not available offline.")
            return
        }
        val uri = if (path.startsWith("content://") || path.startsWith("file://")) Uri.parse(path) else Uri.fromFile(File(path))
        viewModel.player.setMediaItem(MediaItem.fromUri(uri))
        viewModel.player.prepare()
    }
}
