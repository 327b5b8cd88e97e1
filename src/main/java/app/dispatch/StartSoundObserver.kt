/*
 * Feeds every value of the sound setting flow to FlagFlowCollector with 0 as its second argument.
 */
package app.dispatch

import ai.AiRepository as SettingsStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StartSoundObserver(private val owner: MatchResultDialog) : suspend (CoroutineScope) -> Unit {
    constructor(owner: MatchResultDialog, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val flow = (owner.resultViewModelLazy.value as SettingsStore).soundEnabledFlow
        // collect suspends until the flow completes or the coroutine is cancelled;
        // EndSoundObserver passes 1 for the vibration flow.
        flow.collect(FlagFlowCollector(owner, 0))
    }
}
