/*
 * Holds one practice screen's data: on creation it reads practice_id from saved state and launches
 * LoadPracticeLambda, which fills the three state flows the fragment combines. feedback, status
 * and hint are the same MutableStateFlow objects as their internal counterparts, holding the
 * practice, AI prompt and user. fetchFeedback forwards an answer to the chat repository and
 * returns feedbackResult.
 */
package app.practice

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AiChatRepository
import ir.zalrotec.data.local.table.AiPrompt
import ir.zalrotec.data.local.table.AiPromptDao
import ir.zalrotec.data.local.table.Practice
import ir.zalrotec.data.local.table.PracticeDao
import ir.zalrotec.data.local.table.User
import ir.zalrotec.data.local.table.UserDao
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PracticeViewModel(
    internal val practiceDao: PracticeDao,
    private val aiRepo: AiChatRepository,
    internal val aiPromptDao: AiPromptDao,
    internal val userDao: UserDao,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    internal val practiceId: Int = savedStateHandle.get<Int>("practice_id") ?: -1

    internal val mutableFeedback = MutableStateFlow<Practice?>(null)
    val feedback = mutableFeedback

    internal val mutableStatus = MutableStateFlow<AiPrompt?>(null)
    val status = this.mutableStatus

    internal val mutableHint = MutableStateFlow<User?>(null)
    val hint = this.mutableHint

    init {
        // A missing practice_id defaults to -1, so construction throws IllegalArgumentException.
        require(practiceId != -1) {
            "practice_id not provided"
        }
        viewModelScope.launch {
            LoadPracticeLambda()
        }
    }

    /**
     * Reorders the arguments for sendChat, passing true between practiceId and nonce.
     */
    suspend fun fetchFeedback(
        questionType: Int,
        answer: String,
        nonce: String,
        practiceId: String,
        round: Int,
        session: String
    ) = aiRepo.sendChat(
        answer,
        questionType,
        round,
        practiceId,
        true,
        nonce,
        session
    ).feedbackResult
}
