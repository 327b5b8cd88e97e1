package leitner.coroutines

import ir.zalrotec.data.local.table.*
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

// kind 0 maps a date to the items due at it; any other kind maps a (count, date) pair,
// emitting null while items are still due
suspend fun scheduleFlowTransform(kind: Int, scope: FlowCollector<Any?>, value: Any?, viewModel: LeitnerEntryViewModel) {
    if (kind == 0) {
        scope.emitAll(viewModel.repo.dao.observeDueCount(value as Date))
    } else {
        val pair = value as Pair<*, *>
        // Cast through Number so either an Int or a Long count is accepted.
        val count = (pair.first as Number).toInt()
        val date = pair.second as Date
        val result: Flow<Any?> = if (count > 0) {
            flowOf(null)
        } else {
            // Deferred, so daysUntil runs only when collected and only when nothing is due.
            flow { emit(viewModel.repo.daysUntil(date)) }
        }
        scope.emitAll(result)
    }
}
