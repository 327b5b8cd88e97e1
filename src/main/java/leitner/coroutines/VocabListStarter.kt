/*
 * While the fragment's view lifecycle is at least STARTED, this collects the view model's items
 * into a CollectorBranch built with 8, restarting on each return to STARTED.
 */
package leitner.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.dispatch.CollectorBranch
import ir.zalrotec.ui.fragment.leitner.LeitnerVocabListFragment

suspend fun vocabListStarter(fragment: LeitnerVocabListFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.getViewModel().items.collect(CollectorBranch(8, fragment))
    }
}
