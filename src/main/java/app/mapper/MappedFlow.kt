package app.mapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow whose every value goes through SuspendMapper of the given kind on its way to the collector. */
class MappedFlow(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind 2 (explore's view models): the selected language id, passed on once one is set.
        if (kind == 2) return source.collect { if (it != null) collector.emit(it) }
        source.collect(SuspendMapper(collector, kind = kind))
    }
}
