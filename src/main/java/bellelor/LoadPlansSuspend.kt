package bellelor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Job launched in the view model's scope: syncs the plans through LoadPlansSuspend. */
class LoadPlansSuspend(
    private val viewModel: SubscriptionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadPlansSuspend(viewModel)
}

suspend fun LoadPlansSuspend(viewModel: SubscriptionViewModel) {
    // failures are ignored; the result is not used here
    runCatching {
        // Anything syncSubscriptions throws is dropped, so the caller cannot detect a failed sync.
        viewModel.repository.syncSubscriptions()
    }
}
