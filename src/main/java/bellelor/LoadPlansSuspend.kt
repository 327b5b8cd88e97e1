package bellelor

suspend fun LoadPlansSuspend(viewModel: SubscriptionViewModel) {
    // failures are ignored; the result is not used here
    runCatching {
        // Anything syncSubscriptions throws is dropped, so the caller cannot detect a failed sync.
        viewModel.repository.syncSubscriptions()
    }
}
