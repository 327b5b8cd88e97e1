package app.dispatch

class EndFlowObserver(private val owner: AnswerFeedbackDialogFragment) {

    suspend fun run() {
        val flow = owner.viewModel.value.feedbackFlow
        // Same collector type as StartFlowObserver; index 1 here versus 0 tells them apart.
        flow.collect(BooleanFlowCollector(owner, 1))
    }
}
