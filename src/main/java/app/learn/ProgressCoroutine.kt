/*
 * Passes selectedLanguageFlow values to a kind-1 LearnCollector, which reads them as progress by
 * lesson id.
 */
package app.learn

import ir.zalrotec.ui.fragment.learn.LearnFragment

class ProgressCoroutine(private val fragment: LearnFragment) {
    suspend operator fun invoke() {
        this@ProgressCoroutine.fragment.viewModel.selectedLanguageFlow.collect(LearnCollector(fragment, 1))
    }
}
