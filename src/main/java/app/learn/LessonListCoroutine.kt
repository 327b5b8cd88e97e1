/*
 * Feeds each lesson list from the view model into the fragment through a kind-0 LearnCollector.
 */
package app.learn

import ir.zalrotec.ui.fragment.learn.LearnFragment

class LessonListCoroutine(private val fragment: LearnFragment) {
    suspend operator fun invoke() {
        this@LessonListCoroutine.fragment.viewModel.lessons.collect(LearnCollector(fragment, 0))
    }
}
