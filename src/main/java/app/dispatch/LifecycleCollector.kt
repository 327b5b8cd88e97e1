/*
 * Hands an AdapterCollector for the same LessonFragment to j on the fragment's view lifecycle
 * owner.
 */
package app.dispatch

import androidx.lifecycle.j
import kotlinx.coroutines.CoroutineScope

internal class LifecycleCollector(
    private val owner: LessonFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.viewLifecycleOwner.j(AdapterCollector(owner))
    }
}
