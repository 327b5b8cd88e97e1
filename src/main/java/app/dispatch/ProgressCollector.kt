/*
 * Suspend lambda that builds a StateCombineCollector for the fragment and passes it, with the
 * result of the fragment's p(), to k0_2.j.
 */
package app.dispatch

import androidx.lifecycle.k0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProgressCollector(val viewModel: LessonLevelsFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is dropped, so both constructors give the same object.
     */
    constructor(viewModel: LessonLevelsFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycleOwner = viewModel.p()

        val collector = StateCombineCollector(viewModel)
        k0_2.j(
            lifecycleOwner, collector
        )
    }
}
