package app.practice

import androidx.core.view.isGone
import kotlinx.coroutines.flow.combine

internal suspend fun PracticeFragment.PracticeStateSync() {
    combine(
        viewModel.feedback,
        viewModel.status,
        viewModel.hint
    ) { practice, prompt, user ->
        Triple(practice, prompt, user)
    }.collect { (practice, prompt, user) ->
        binding.hintCardview.isGone = (user?.hintCnt ?: 0) == 0
        // A null practice leaves mBottomSheet at its previous value, while the hint card still
        // follows user.
        if (practice != null) {
            mBottomSheet = PracticeOptionsBottomSheet.canShowFor(practice)
        }
    }
}
