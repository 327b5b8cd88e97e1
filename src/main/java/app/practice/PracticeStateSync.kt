package app.practice

import app.practice.PracticeFragment.Companion.renderPractice
import kotlinx.coroutines.flow.combine

internal suspend fun PracticeFragment.PracticeStateSync() {
    combine(
        viewModel.feedback,
        viewModel.status,
        viewModel.hint
    ) { practice, prompt, user ->
        Triple(practice, prompt, user)
    }.collect { (practice, prompt, user) ->
        // A practice renders once it is loaded; types 3, 6 and 9 wait for their AI prompt too.
        if (practice != null && (prompt != null || practice.type !in listOf(3, 6, 9))) {
            currentPractice = practice
            renderPractice(practice, prompt, user)
        }
    }
}
