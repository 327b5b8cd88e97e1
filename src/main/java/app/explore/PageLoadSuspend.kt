package app.explore

import ir.zalrotec.data.local.table.*
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PageLoadSuspend(private val caseIndex: Int, private val repository: ExploreViewModel) {
    // Re-emits the flow for the latest value: levels for a language id, a page for a pair, or items for a level
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // caseIndex fixes the expected type of value; a mismatched value throws ClassCastException
        // at the cast.
        when (caseIndex) {
            0 -> {
                val id = value as Int
                collector.emitAll(repository.levelRepo.lessonLevelDao.observeByLangId(id))
            }

            1 -> {
                // Unchecked cast: only Pair is verified, not its element types; either half may be
                // null.
                val pair = value as Pair<Int?, Int?>
                collector.emitAll(repository.exploreRepo.dao.getFilteredExploreFlow(pair.first, null, pair.second))
            }

            else -> {
                collector.emitAll(repository.exploreRepo.dao.getExploreFlow(value as Int?))
            }
        }
    }
}
