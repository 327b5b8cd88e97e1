/*
 * Feeds every value of the vibration setting flow to BooleanFlowCollector with 1 as its second
 * argument.
 */
package app.dispatch

import ai.AiRepository as SettingsStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EndFlowObserver(private val owner: AnswerFeedbackDialogFragment) : suspend (CoroutineScope) -> Unit {
    constructor(owner: AnswerFeedbackDialogFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val flow = (owner.lazyDelegate.value as SettingsStore).vibrationEnabledFlow
        // collect suspends until the flow completes or the coroutine is cancelled;
        // StartFlowObserver passes 0 for the sound flow.
        flow.collect(BooleanFlowCollector(owner, 1))
    }
}
