package leitner.coroutines

import ir.zalrotec.data.local.table.*
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Always starts a background push; the first pull and vocabulary fetch run only once
suspend fun initialSyncWorker(scope: CoroutineScope, viewModel: LeitnerEntryViewModel) {
    val repo = viewModel.repo
    val prefs = viewModel.refreshAction.value as SharedPreferences
    val isLoading = viewModel.isLoading
    // Launched before the flag check, so a push starts on every call.
    scope.launch { autoSyncChecker(viewModel) }
    if (prefs.getBoolean("leitner_pulled_once_v1", false)) return
    isLoading.value = true
    try {
        val online = repo.network.connected.value
        if (online) repo.pullItems()
        val list = repo.dao.getAll()
        viewModel.vocabRepo.fetchVocabularies((viewModel as androidx.lifecycle.AndroidViewModel).getApplication<android.app.Application>(), list.map { it.vocabularyId })
        // Set only after the fetch succeeds; a thrown error leaves it unset so the next call
        // retries. It is left unset when offline, so a later call pulls.
        if (online) prefs.edit().putBoolean("leitner_pulled_once_v1", true).apply()
    } finally {
        // Runs on failure too, so the loading flag never stays true.
        isLoading.value = false
    }
}
