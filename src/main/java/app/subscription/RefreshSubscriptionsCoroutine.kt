/*
 * Runs the subscription sync for the view model: the job forwards to the extension, which logs a
 * debug line and then calls repo.syncSubscriptions.
 */
package app.subscription

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Job launched in the view model's scope: runs the plan refresh. */
class RefreshSubscriptionsCoroutine(
    private val viewModel: SubscriptionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshSubscriptionsCoroutine()
}

suspend fun SubscriptionViewModel.refreshSubscriptionsCoroutine() {
        Log.d("SubsVM", "refresh() -> network + cache")

        // The Result is discarded, so an exception from the sync ends the job without reaching the
        // caller.
        runCatching {
            repo.syncSubscriptions()
        }
    }
