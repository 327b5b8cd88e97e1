/*
 * Turns the current user's level title into a level number and delegates to grammarByLevelSync. It
 * emits one empty list when there is no current user, the user has no level title, or no level
 * matches that title.
 */
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.remote.api.*
import ir.zalrotec.data.local.table.*
import app.lesson2.LessonDaos
import ir.zalrotec.data.local.table.GrammarByLevel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

suspend fun FlowCollector<List<GrammarByLevel>>.lessonLevelSync(
    daos: LessonDaos,
) {
    val title: String? = daos.userDao.getCurrentUser()?.currentLevel
    if (title == null) {
        emit(emptyList<GrammarByLevel>())
        return
    }
    val level: Int? = daos.lessonLevelDao.getByTitle(title)
    if (level != null) {
        // The nested flow builder gives grammarByLevelSync its own collector, and its emissions
        // are forwarded here.
        emitAll(
            flow {
                grammarByLevelSync(
                    daos,
                    level = level,
                )
            },
        )
    }
    else emit(emptyList())
}
