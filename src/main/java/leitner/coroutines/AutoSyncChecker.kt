/*
 * Pushes the repository's items, but only when the network currently reports being connected.
 */
package leitner.coroutines

suspend fun autoSyncChecker(viewModel: LeitnerEntryViewModel) {
    if (viewModel.repo.network.connected.value) {
        viewModel.repo.pushItems()
    }
}
