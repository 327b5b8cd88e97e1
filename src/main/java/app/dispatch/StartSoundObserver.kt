package app.dispatch

class StartSoundObserver(private val owner: MatchResultDialog) {

    suspend fun run() {
        val flow = owner.resultViewModelLazy.value.startFlow
        // Index 0 marks startFlow; EndSoundObserver passes 1 to the same collector type.
        flow.collect(FlagFlowCollector(owner, 0))
    }
}
