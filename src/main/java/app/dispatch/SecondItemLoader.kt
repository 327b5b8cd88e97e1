/*
 * Collects secondaryEvents from the shared view model into an ItemCollector built with the owner
 * and 1.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineScope

internal class SecondItemLoader(
    private val owner: ResultDialogFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.sharedViewModel.secondaryEvents.collect(ItemCollector(owner, 1))
    }
}
