package app.explore

import ir.zalrotec.data.local.table.*
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * transformLatest step of ExploreListViewModel for a language id: mode 0 re-emits the items of the
 * list type (and level, when one was passed), mode 1 the levels of the language.
 */
class PracticeFragmentB(
    private val mode: Int,
    private val viewModel: ExploreListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val langId = value as Int
        if (mode == 0) {
            collector.emitAll(viewModel.exploreRepo.dao.getFilteredExploreFlow(viewModel.levelId, viewModel.listType, langId))
        } else {
            collector.emitAll(viewModel.levelRepo.lessonLevelDao.observeByLangId(langId))
        }
    }
}
