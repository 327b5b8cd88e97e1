package app.dispatch

import androidx.lifecycle.j
import kotlinx.coroutines.CoroutineScope

internal class VocabLifecycleCollector(
    private val owner: ResultDialogFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection is handed to j on the view lifecycle owner, not on the dialog itself.
        owner.viewLifecycleOwner.j(ResultDialogCollector(owner))
    }
}
