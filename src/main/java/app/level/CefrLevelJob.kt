package app.level

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mapper.LessonMapper

/** Stores the level code the assessment gave as the user's current level. */
class CefrLevelJob(
    private val viewModel: LessonMapper,
    private val levelCode: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveLevel(levelCode)
    }
}
