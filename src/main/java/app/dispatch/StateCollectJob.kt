package app.dispatch

class StateCollectJob(private val owner: ResultListFragment) {

    suspend fun run() {
        val sharedUiFlow = owner.viewModel.value
        // Suspends for as long as uiState emits; each value goes to CollectorBranch 1.
        sharedUiFlow.uiState.collect(CollectorBranch(1, owner))
    }
}
