/*
 * Collects the lesson view model's rows into a CollectorBranch of kind 0, which filters and
 * submits them.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineScope

internal class AdapterCollector(
    private val owner: LessonFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.viewModel.rows.collect(CollectorBranch(0, owner))
    }
}
