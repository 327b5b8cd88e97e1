package aichatcategorysample

import androidx.lifecycle.whenStarted
import belvevel.AiCategoryViewModel
import ir.zalrotec.ui.fragment.belveVelSample.BelveVelSampleFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Job launched from BelveVelSampleFragment's view: each sample list replaces the adapter's while the view is started. */
class LoadSamplesCoroutine(
    private val fragment: BelveVelSampleFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.whenStarted {
            (fragment.viewModelLazy.value as AiCategoryViewModel).samples.collect { fragment.adapter.w(it) }
        }
    }
}
