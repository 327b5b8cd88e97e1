/*
 * Deletes the repository item identified by the given position through the review view model.
 */
package leitner.coroutines

import ir.zalrotec.ui.fragment.leitner.LeitnerReviewFragment

suspend fun reviewRefresher(fragment: LeitnerReviewFragment, position: Int) {
    fragment.getViewModel().repo.deleteItem(position)
}
