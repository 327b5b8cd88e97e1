package app.subscription

import android.util.Log

suspend fun SubscriptionViewModel.refreshSubscriptionsCoroutine() {
        Log.d("SubsVM", "refresh() -> network + cache")

        // Any exception from the sync is caught and dropped, so callers get no error signal.
        runCatching {
            repo.syncSubscriptions()
        }
    }
