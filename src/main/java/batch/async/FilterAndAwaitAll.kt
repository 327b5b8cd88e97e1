/*
 * Keeps only the trackers whose checkConstraints accepts filter and wraps each in a channelFlow
 * that runs awaitTrackerBlock. It merges these flows and feeds every emission to a StreakCollector
 * built with 6, scope and filter.
 */
package batch.async

import app.streak.calendar.StreakCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.merge
import work.constraints.ConstraintTrackers

class FilterAndAwaitAll(
    private val items: ConstraintTrackers,
    private val filter: Constraints,
    private val scope: DismissCallback,
) {
    /**
     * merge collects all tracker flows at once, so their emissions interleave in no fixed order.
     * With no matching trackers the merged flow is empty and collect returns at once.
     */
    suspend operator fun invoke() {
        // Filter items based on filter condition and process each item concurrently
        items.trackers.filter { it.checkConstraints(filter) }
            .map { item ->
                channelFlow {
                    // Each block starts only when merge begins collecting its flow.
                    awaitTrackerBlock(item)
                }
            }

            .merge()
            .collect(StreakCollector(6, scope, filter))
    }
}
