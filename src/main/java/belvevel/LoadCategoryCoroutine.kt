package belvevel

import androidx.lifecycle.whenStarted
import ir.zalrotec.ui.fragment.belveVel.BelveVelFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Job launched from BelveVelFragment's view: shows the categories while the view is started. */
class LoadCategoryCoroutine(
    private val fragment: BelveVelFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadCategory(fragment)
}

suspend fun loadCategory(fragment: BelveVelFragment) {
    // Collection pauses whenever the view lifecycle drops below STARTED.
    fragment.viewLifecycleOwner.lifecycle.whenStarted { observeCategories(fragment) }
}
