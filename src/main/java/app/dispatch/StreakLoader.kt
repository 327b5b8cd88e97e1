package app.dispatch

import kotlinx.coroutines.CoroutineScope

internal class StreakLoader(
    private val owner: ResultDialogFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * A failure is swallowed here and never reaches the dialog.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The result is consumed without any further handling
        owner.streakEvents.loadStreakCount()
            .onSuccess { }
            .onFailure { }
    }
}
