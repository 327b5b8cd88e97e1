/*
 * Collects streakEvents, discarding each value, until the flow completes.
 */
package player

import kotlinx.coroutines.flow.collect

suspend fun PlayerViewModel.readStreakEvents() {
    streakEvents.collect()
}
