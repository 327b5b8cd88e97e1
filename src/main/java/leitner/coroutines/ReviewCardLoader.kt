/*
 * Deletes the repository item identified by the given index through the list view model.
 */
package leitner.coroutines

suspend fun reviewCardLoader(viewModel: LeitnerListViewModel, index: Int) {
    viewModel.repo.deleteItem(index)
}
