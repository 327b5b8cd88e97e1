package app.control

import kotlinx.coroutines.CoroutineScope

/** Refreshes the control screen's content: once it is in place, the screen is ready for clicks. */
class ControlRefreshTask(private val viewModel: ControlViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.status.isReady.value = true
    }
}
