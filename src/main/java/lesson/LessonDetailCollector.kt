/*
 * Binds the reading page's views to two view-model flows inside one coroutineScope. A child
 * coroutine maps isLoadingFlow to the play/pause view, and the parent collects reading into title,
 * text and image. run returns only when both collections end. Each value reads fragment.binding
 * anew and is skipped while it is null.
 */
package lesson

import android.widget.ImageView
import android.widget.TextView
import app.learn.LaunchedTask
import com.bumptech.glide.Glide
import ir.zalrotec.ui.component.custom.reusable.PlayPauseView
import ir.zalrotec.ui.fragment.reading.ReadingPageFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/** Shows the reading (title, text, image) and the play/pause state of the reading page. */
class LessonDetailCollector(private val fragment: ReadingPageFragment) : LaunchedTask() {
    constructor(fragment: ReadingPageFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun run() = coroutineScope {
        val viewModel = fragment.getViewModel()
        launch {
            // true sets state 1, false sets state 2.
            viewModel.isLoadingFlow.collect { playing ->
                val binding = fragment.binding ?: return@collect
                (binding.playPauseView as PlayPauseView).setState(if (playing) 1 else 2)
            }
        }
        viewModel.reading.collect { reading ->
            val binding = fragment.binding ?: return@collect
            // A null reading leaves the views showing the previous one.
            if (reading == null) return@collect
            (binding.titleView as TextView).text = reading.title
            (binding.textView as TextView).text = reading.desc
            // The local file is used only when its path names an existing file. A null path or a
            // deleted file falls back to imageUrl.
            val image = reading.imageLocalPath?.takeIf { File(it).isFile }?.let { File(it) } ?: reading.imageUrl
            val imageView = binding.imageView as ImageView
            Glide.with(imageView).load(image).into(imageView)
        }
    }
}
