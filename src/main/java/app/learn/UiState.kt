package app.learn

import ir.zalrotec.data.local.table.Lesson

/** State of the lesson list: loading, the lessons of the current level, or a failure. */
sealed class UiState {
    object Loading : UiState()
    data class Success(val lessons: List<Lesson>) : UiState()
    data class Error(val message: String?) : UiState()
}
