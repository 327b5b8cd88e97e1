/*
 * Every 2.5 seconds, until the scope is cancelled, advances a wrapping index through the phrases
 * and publishes the phrase at that index.
 */
package app.lessons

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private fun TravelPhrasesViewModel.rotationLoop(): suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        delay(2500)
        // Wraps around: with three phrases, index 2 becomes 0. phrases must be non-empty.
        attempts = (attempts + 1) % phrases.size
        val next = phrases[attempts]
        mutableItems.value = next
    }
}

class RotationLoop(private val viewModel: TravelPhrasesViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: TravelPhrasesViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.rotationLoop()(p1)
    }
}
