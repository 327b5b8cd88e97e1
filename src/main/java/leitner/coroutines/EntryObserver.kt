/*
 * Collects the view model's uiState into a LeitnerEntryCollector built with the fragment and 0,
 * suspending while collection runs.
 */
package leitner.coroutines

import ir.zalrotec.ui.fragment.leitner.LeitnerEntryFragment

suspend fun entryObserver(fragment: LeitnerEntryFragment) {
    fragment.getViewModel().uiState.collect(LeitnerEntryCollector(fragment, 0))
}
