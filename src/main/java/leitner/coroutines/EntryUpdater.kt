/*
 * Collects the view model's isLoading flow into a LeitnerEntryCollector built with the fragment
 * and 1.
 */
package leitner.coroutines

import ir.zalrotec.ui.fragment.leitner.LeitnerEntryFragment

suspend fun entryUpdater(fragment: LeitnerEntryFragment) {
    fragment.getViewModel().isLoading.collect(LeitnerEntryCollector(fragment, 1))
}
