/*
 * Collects primaryEvents from the shared view model into an ItemCollector built with the owner and
 * 0.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineScope

internal class ItemLoader(
    private val owner: ResultDialogFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.sharedViewModel.primaryEvents.collect(ItemCollector(owner, 0))
    }
}
