/*
 * Collects lessonsState and branches on Loading, Success and Error. collectLatest cancels the
 * handling of a state once a newer one arrives.
 */
package app.learn

import kotlinx.coroutines.flow.collectLatest

internal suspend fun LessonProgressViewModel.collectFlowB() {
        lessonsState.collectLatest { state ->
            when(state){
                is UiState.Loading -> {
                }

                is UiState.Success->{

                }

                is UiState.Error->{



                }
            }

        }
}
