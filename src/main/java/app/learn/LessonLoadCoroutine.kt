/*
 * Chooses a flow from the incoming value and forwards all of its emissions to the collector. Mode
 * 0 maps an id to its level, mode 1 follows one lesson by id, and any other mode turns a lesson
 * list into a map of progress by lesson id.
 */
package app.learn

import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.table.Lesson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class LessonLoadCoroutine(private val mode: Int, private val lessonDao: LessonProgressViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (this@LessonLoadCoroutine.mode) {
            0 -> {
                val id = (value as Number).toInt()
                // Emits null while no level has that id, for example id 3 against levels with ids
                // 1 and 2.
                collector.emitAll(this@LessonLoadCoroutine.lessonDao.levels.map { list -> list.firstOrNull { it.id == id } })
            }
            1 -> {
                val id = (value as Number).toInt()
                collector.emitAll(this@LessonLoadCoroutine.lessonDao.repository.lessonDao.observeLessonById(id))
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val lessons = value as List<Lesson>
                val flow: Flow<Any?> = if (lessons.isEmpty()) {
                    // combine over an empty list emits nothing, so an empty list sends a single
                    // empty map instead.
                    flowOf(emptyMap<Int, Any?>())
                } else {
                    // One progress flow per lesson, combined into a map keyed by lesson id
                    val sources = lessons.map { lesson ->
                        val source = this@LessonLoadCoroutine.lessonDao.lessonDetailProgressDao.observeLessonProgressPct(lesson.id)
                        source.map { progress -> lesson.id to progress }
                    }
                    // Emits only once every lesson's flow has produced a value; lessons that share
                    // an id collapse to the last one's progress.
                    combine(sources) { it.toMap() }
                }
                collector.emitAll(flow)
            }
        }
    }
}
