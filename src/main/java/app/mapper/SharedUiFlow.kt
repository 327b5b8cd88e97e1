package app.mapper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.LanguageRepository
import ir.zalrotec.data.local.table.Lang
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** View model of the language sheet: the stored languages, fetched once from the server while none are stored. */
class SharedUiFlow(private val repository: LanguageRepository) : ViewModel() {

    val uiState: StateFlow<List<Lang>> =
        repository.languages.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    init {
        viewModelScope.launch { repository.syncLanguages() }
    }
}
