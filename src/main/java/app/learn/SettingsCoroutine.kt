/*
 * Reduces an incoming value to what the collector receives, chosen by mode. Mode 0 builds a map
 * from key-value pairs, mode 1 picks one load status out of several, and any other mode emits an
 * empty string or Unit depending on a flag.
 */
package app.learn

import app.status.Idle
import app.status.LoadStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SettingsCoroutine(
    private val mode: Int
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (this@SettingsCoroutine.mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val arguments = value as Array<Pair<String, Any?>>
                // In each branch a repeated key keeps the last pair's value, so the pairs (a,1)
                // and (a,2) give {a=2}.
                val map: Map<String, Any?> = if (arguments.isEmpty()) {
                    emptyMap()
                } else if (arguments.size != 1) {
                    LinkedHashMap<String, Any?>(arguments.size).also { target ->
                        for (pair in arguments) {
                            target.put(pair.first, pair.second)
                        }
                    }
                } else {
                    mapOf(arguments[0].first to arguments[0].second)
                }
                collector.emit(map)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val arguments = value as Array<LoadStatus>
                // First status that is not Idle; Idle when all of them are
                var chosen: LoadStatus? = null
                for (item in arguments) {
                    if (item != Idle) {
                        chosen = item
                        break
                    }
                }
                // Statuses [Idle, X, Y] give X, and an empty array gives Idle.
                collector.emit(chosen ?: Idle)
            }
            else -> {
                // false emits one empty string and true emits Unit once.
                val flow = if (!(value as Boolean)) {
                    kotlinx.coroutines.flow.flowOf("")
                } else {
                    kotlinx.coroutines.flow.flow<Any?> { emit(Unit) }
                }
                collector.emitAll(flow)
            }
        }
        return
    }
}
