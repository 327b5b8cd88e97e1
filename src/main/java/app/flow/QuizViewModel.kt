package app.flow

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** Model of a quiz screen that no screen of this tree opens: loadQuiz asks whoever loads the quiz to load it. */
class QuizViewModel : ViewModel() {
    val loadRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun loadQuiz() = loadRequests.tryEmit(Unit)
}
