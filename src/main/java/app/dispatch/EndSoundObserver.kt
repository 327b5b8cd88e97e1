package app.dispatch

class EndSoundObserver(private val owner: MatchResultDialog) {

    suspend fun run() {
        val flow = owner.resultViewModelLazy.value.feedbackFlow
        // Index 1 marks feedbackFlow; StartSoundObserver passes 0 to the same collector type.
        flow.collect(FlagFlowCollector(owner, 1))
    }
}
