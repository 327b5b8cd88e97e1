/*
 * View model of an AI category screen. It reads categoryId from the saved state and exposes that
 * category's locally stored samples as a StateFlow. On creation it launches the pendingSeek step
 * in its own scope. The network monitor and repository are exposed through getters for code
 * outside the class.
 */
package belvevel

import ir.zalrotec.data.local.table.*
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AiCategorySampleRepository
import ir.zalrotec.data.local.table.AiCategorySample
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import network.NetworkMonitor

/** The samples of the category the screen was opened with ("categoryId"), stored locally and fetched once online. */
class AiCategoryViewModel(
    private val repository: AiCategorySampleRepository,
    savedStateHandle: SavedStateHandle,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val network: NetworkMonitor,
) : ViewModel() {
    /**
     * Null when the saved state holds no categoryId. The same value feeds both the sample query
     * and the launched step.
     */
    val pendingSeek: Int? = savedStateHandle.get<Int>("categoryId")

    /**
     * Collection starts eagerly at creation, and the flow holds an empty list until the query's
     * first result arrives.
     */
    val samples: StateFlow<List<AiCategorySample>> = repository.sampleDao.observeByCategoryId(pendingSeek)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { pendingSeek(this@AiCategoryViewModel) }
    }

    fun getNetworkManager(): NetworkMonitor = network

    fun getRepository(): AiCategorySampleRepository = repository
}
