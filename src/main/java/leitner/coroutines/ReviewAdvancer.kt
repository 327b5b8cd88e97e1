/*
 * Records whether the card's vocabulary was known. It then pages to the next card, or refreshes
 * the days label after the last card, and finally hides the progress layout.
 */
package leitner.coroutines

import android.view.View
import ir.zalrotec.data.local.table.Vocabulary
import ir.zalrotec.ui.fragment.leitner.LeitnerReviewFragment

suspend fun reviewAdvancer(fragment: LeitnerReviewFragment, vocabulary: Vocabulary, known: Boolean, position: Int) {
    val viewModel = fragment.getViewModel()
    viewModel.submitAnswer(vocabulary.id, known)
    val next = position + 1
    val adapter = fragment.pagerAdapter
    // With 5 cards, position 4 gives next 5, which is not below 5, so the label updates instead.
    if (next < adapter.getItemCount()) {
        fragment.binding!!.viewPager.setCurrentItem(next, true)
    } else {
        fragment.updateDaysLabel()
    }
    fragment.binding!!.progressLayout.setVisibility(View.INVISIBLE)
}
