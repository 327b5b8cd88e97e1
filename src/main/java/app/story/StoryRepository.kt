/*
 * Maps WorkManager's live list of works for a tag into one summary: an averaged percent, whether
 * any work is unfinished, and whether all of them succeeded.
 */
package app.story

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.work.WorkInfo
import androidx.work.WorkManager

/** Download state of a story's files, read from the download works tagged with the story. */
class StoryRepository private constructor(private val workManager: WorkManager) {

    /** status: (percent, still downloading, every work succeeded). */
    class StoryDownload(val status: Triple<Int, Boolean, Boolean>)

    fun getStoryFlow(tag: String): LiveData<StoryDownload> =
        workManager.getWorkInfosByTagLiveData(tag).map { works ->
            if (works.isNullOrEmpty()) {
                // With no works: 0 percent, not running, not complete.
                StoryDownload(Triple(0, false, false))
            } else {
                // A succeeded work counts as 100 and any other as its progress value or 0; works
                // at 100, 50 and 0 give 150 / 3 = 50.
                val percent = works.sumOf { if (it.state == WorkInfo.State.SUCCEEDED) 100 else it.progress.getInt("progress", 0) } / works.size
                val running = works.any { !it.state.isFinished }
                // One failed or cancelled work keeps this false.
                val complete = works.all { it.state == WorkInfo.State.SUCCEEDED }
                StoryDownload(Triple(percent, running, complete))
            }
        }

    companion object {
        fun create(context: Context): StoryRepository = StoryRepository(WorkManager.getInstance(context))
    }
}
