/*
 * Collects the review view model's reviewItems into a CollectorBranch built with 7 and the
 * fragment.
 */
package leitner.coroutines

import app.dispatch.CollectorBranch
import ir.zalrotec.ui.fragment.leitner.LeitnerReviewFragment

suspend fun reviewObserverStarter(fragment: LeitnerReviewFragment) {
    fragment.getViewModel().reviewItems.collect(CollectorBranch(7, fragment))
}
