package app.dispatch

class StartFlowObserver(private val owner: AnswerFeedbackDialogFragment) {

    suspend fun run() {
        val flow = owner.viewModel.value.startFlow
        // Same collector type as EndFlowObserver; index 0 here versus 1 tells them apart.
        flow.collect(BooleanFlowCollector(owner, 0))
    }
}
