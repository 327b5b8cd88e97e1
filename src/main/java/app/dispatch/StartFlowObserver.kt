/*
 * Feeds every value of the sound setting flow to BooleanFlowCollector with 0 as its second
 * argument.
 */
package app.dispatch

import ai.AiRepository as SettingsStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StartFlowObserver(private val owner: AnswerFeedbackDialogFragment) : suspend (CoroutineScope) -> Unit {
    constructor(owner: AnswerFeedbackDialogFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val flow = (owner.lazyDelegate.value as SettingsStore).soundEnabledFlow
        // collect suspends until the flow completes or the coroutine is cancelled; EndFlowObserver
        // passes 1 for the vibration flow.
        flow.collect(BooleanFlowCollector(owner, 0))
    }
}
