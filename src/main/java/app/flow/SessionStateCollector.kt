/*
 * Calls X on the ready signal's job, then feeds the session state into a CollectorBranch.
 */
package app.flow

import app.dispatch.CollectorBranch
import kotlinx.coroutines.flow.buffer

class SessionStateCollector(
    private val viewModel: SessionViewModel
) {
    suspend fun collectState() {
        (viewModel.readySignal.job as M6.n_2).X()
        // Capacity -1 conflates the flow, so a slow collector sees only the latest state.
        val verifiedFlow = viewModel.session().stateFlow.buffer(-1)
        verifiedFlow.collect(CollectorBranch(9, viewModel))
    }
}
