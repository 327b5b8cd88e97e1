/*
 * Seeds one grammar level from the API on first use, then streams that level's rows from the DAO
 * in orderIndex order. A failed response leaves the cache untouched, and whatever is stored,
 * possibly nothing, is still emitted.
 */
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.remote.api.*
import ir.zalrotec.data.local.table.*
import app.lesson2.LessonDaos
import ir.zalrotec.data.local.table.GrammarByLevel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

// Fills the level from the API when nothing is cached, then emits the cached rows.
suspend fun FlowCollector<List<GrammarByLevel>>.grammarByLevelSync(
    daos: LessonDaos,
    level: Int,
) = daos.grammarByLevelDao.let { dao ->
    val flow = dao.observeLevel(level).map { rows -> rows.sortedBy { it.orderIndex } }
    // A count of zero or below is treated as an empty level.
    if (dao.loadLevel(level) <= 0) {
        val response = daos.api.getGrammarByLevel(level)
        if (response.isSuccessful) {
            dao.replaceLevel(
                level,
                response.body().orEmpty().mapIndexed { index, item ->
                    GrammarByLevel(
                        0L,
                        level,
                        item.lessonTitle,
                        item.playerTitle,
                        index,
                        System.currentTimeMillis(),
                    )
                },
            )
        }
    }
    // The DAO flow is cold, so collection starts only here, after any replaceLevel write has
    // finished.
    emitAll(flow)
}
