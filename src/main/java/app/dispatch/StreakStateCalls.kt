// CollectorBranch kind 6's calls on StreakViewModel.state (a read-only P6.J_2 over _state) and StreakScreenState.
package app.dispatch

import P6.J_2
import app.streak.calendar.StreakScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Updates the state flow behind the read-only view. */
@Suppress("UNCHECKED_CAST")
internal inline fun J_2.update(function: (StreakScreenState) -> StreakScreenState) =
    (t as MutableStateFlow<StreakScreenState>).update(function)

/** Copy with new items, total text and loading flag (mask 925 keeps every other field); StreakScreenState has no selection, so selectedIndex has nothing to reset. */
@Suppress("UNUSED_PARAMETER")
internal fun StreakScreenState.copy(items: List<*>, totalStreaksText: String, isLoading: Boolean, selectedIndex: Int): StreakScreenState =
    StreakScreenState.`copy$default`(this, null, items, null, null, null, totalStreaksText, isLoading, 0, false, 925)
