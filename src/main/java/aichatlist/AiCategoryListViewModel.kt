/*
 * Shows the AI categories stored for one language. At creation it syncs languages and takes the id
 * of the first language. It then points the local DAO query at that id and asks the repository to
 * refresh that language's categories. categories starts as an empty list and, once an id is set,
 * mirrors the rows the DAO observes.
 */
package aichatlist

import ir.zalrotec.data.local.table.*
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AiCategorySyncRepository
import app.repository.LanguageRepository
import ir.zalrotec.data.local.table.AiCategory
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import network.NetworkMonitor

/** The AI chat categories of the first language, stored locally and refreshed from the server. */
@OptIn(ExperimentalCoroutinesApi::class)
class AiCategoryListViewModel(
    private val repository: AiCategorySyncRepository,
    private val languageRepository: LanguageRepository,
    @Suppress("UNUSED_PARAMETER") savedStateHandle: SavedStateHandle,
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") network: NetworkMonitor,
) : ViewModel() {
    /**
     * Stays null until init picks a language, and filterNotNull keeps categories at its empty
     * initial list until then.
     */
    private val langId = MutableStateFlow<Int?>(null)

    /**
     * flatMapLatest drops the previous DAO query whenever the id changes, and Eagerly collects in
     * viewModelScope from creation, so value is current even with no subscriber.
     */
    val categories: StateFlow<List<AiCategory>> = langId.filterNotNull()
        .flatMapLatest { repository.aiCategoryDao.observeByLangId(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        viewModelScope.launch {
            languageRepository.syncLanguages()
            // If the first emission is null or an empty list, the launch ends here; no query
            // starts and categories stays empty.
            val id = languageRepository.languages.first()?.firstOrNull()?.getId() ?: return@launch
            // The id is set before refreshing, so rows written by the refresh arrive through the
            // already-running observe query.
            langId.value = id
            repository.refreshAiCategories(id)
        }
    }
}
