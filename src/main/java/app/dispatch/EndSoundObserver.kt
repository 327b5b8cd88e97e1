/*
 * Feeds every value of the vibration setting flow to FlagFlowCollector with 1 as its second
 * argument.
 */
package app.dispatch

import ai.AiRepository as SettingsStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EndSoundObserver(private val owner: MatchResultDialog) : suspend (CoroutineScope) -> Unit {
    constructor(owner: MatchResultDialog, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val flow = (owner.resultViewModelLazy.value as SettingsStore).vibrationEnabledFlow
        // collect suspends until the flow completes or the coroutine is cancelled;
        // StartSoundObserver passes 0 for the sound flow.
        flow.collect(FlagFlowCollector(owner, 1))
    }
}
