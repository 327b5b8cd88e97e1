/*
 * Drives an AI role-play chat: creating the view model runs an opening turn, and each sendMessage
 * call runs another turn along the same path. A turn first passes runSessionCheck, then reads the
 * current user and prompt row 6. It fills that prompt's placeholders from the saved-state
 * arguments and the user level, and sends the whole history list to the repository. Each non-blank
 * reply goes both to the observable messages flow and to history, so later turns carry the full
 * conversation. The sending flow is true only while a repository call is running, and any returned
 * token is passed to userDao.updateTokens.
 */
package app.aichat

import ir.zalrotec.data.local.table.*
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AiChatRepository
import ir.zalrotec.data.local.entity.AiMessage
import ir.zalrotec.data.local.table.AiPromptDao
import ir.zalrotec.data.local.table.UserDao
import ir.zalrotec.data.local.table.findById
import ir.zalrotec.data.remote.api.ApiService
import ir.zalrotec.data.remote.api.*
import ir.zalrotec.data.remote.dto.AiMessageDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.CancellationException

class AiChatViewModel(
    private val repo: AiChatRepository,
    private val aiPromptDao: AiPromptDao,
    private val userDao: UserDao,
    private val api: ApiService,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    // Chat messages history
    private val _messages = MutableStateFlow<List<AiMessage>>(emptyList())
    /**
     * This is the mutable flow itself, so collectors see every list that appendMessage assigns.
     */
    val messagesState = _messages

    // sending state
    private val _sending = MutableStateFlow(false)
    val sendingStateAlias = _sending

    // AI typing indicator
    private val _typing = MutableStateFlow(false)
    val typingState = _typing

    // custom args from SavedState; fallback to defaults if not present
    val category: String = savedStateHandle.get<String>("category") ?: ""
    val sample: String = savedStateHandle.get<String>("sample") ?: ""
    val language: String = savedStateHandle.get<String>("language") ?: "English"
    val characterName: String = savedStateHandle.get<String>("characterName") ?: "AI"
    val characterSex: String = savedStateHandle.get<String>("characterSex") ?: "female"

    // history maintained locally during session
    private val history = mutableListOf<AiMessageDto>()

    init {
        // The opening turn runs in viewModelScope, so it is cancelled with the view model and can
        // still be suspended when the first sendMessage starts.
        viewModelScope.launch {
            initChat()
        }
    }

    // Whether the chat may start now: the user's bot tokens pay for the turn; when it may not, the typing state is raised instead
    private suspend fun runSessionCheck(): Boolean = withContext(Dispatchers.IO) {
        return@withContext userDao.tryConsumeTokens(1)
    }

    private suspend fun initChat() {
        if (!runSessionCheck()) {
            _typing.value = true
            return
        }

        // load current user and prompt id=6 from prompts table
        val currentUser = withContext(Dispatchers.IO) { userDao.getCurrentUser() }
        // Without a stored user, id 0 and level A1 are sent instead.
        val userId = currentUser?.id ?: 0
        val speakingLevel = currentUser?.currentLevel ?: "A1"

        // Load target prompt id=6 from local prompts DAO
        val promptEntity = withContext(Dispatchers.IO) {
            aiPromptDao.findById(6)
        }

        if (promptEntity == null) {
            Log.w("AiChatVM", "Prompt id=6 not available")
            return
        }

        // A null prompt text becomes empty, so the filled role is an empty string.
        val rawRole = promptEntity.promptText ?: ""
        val filled = fillPlaceholders(rawRole, mapOf(
            "category" to category,
            "sample" to sample,
            "level" to speakingLevel,
            "name" to characterName,
            "sex" to characterSex,
            "language" to language
        ))

        // silent user message "Hi" to get the opening reply
        history.add(AiMessageDto("user", "Hi"))

        // indicate sending
        _sending.value = true
        // The finally clears sending even when the repository call throws; the failure is logged
        // and ends initChat.
        try {
            // The silent Hi is sent in history but never appended to messages, so the visible chat
            // starts with the assistant's reply.
            val resp = withContext(Dispatchers.IO) {
                repo.sendChatWithHistory(history, userId, speakingLevel, filled, promptEntity.aiModel)
            }
            val textResp = resp.feedbackResult
            if (!textResp.isNullOrBlank()) {
                // The false flag separates this reply from the user messages, which sendMessage
                // builds with true.
                val aiMsg = AiMessage(21, null, textResp.trim(), false)
                appendMessage(aiMsg)
                // add assistant reply to history
                history.add(AiMessageDto("assistant", textResp.trim()))
            }
            // If server returned new bot token for the role (resp.botToken), save it locally for prompt id=6
            resp.token?.let { newToken ->
                withContext(Dispatchers.IO) {
                    userDao.updateTokens(newToken)
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still ends when viewModelScope is cleared;
            // other exceptions are only logged.
            if (e is CancellationException) throw e
            Log.e("AiChatVM", "Opening request failed", e)
        } finally {
            _sending.value = false
        }
    }

    fun sendMessage(text: String) {
        viewModelScope.launch {
            if (!runSessionCheck()) {
                _typing.value = true
                return@launch
            }

            // 1) append user message
            val userMsg = AiMessage(21, null, text, true)
            // The user message is shown and stored in history before any check or request, so it
            // stays even if the prompt is missing or the request fails.
            appendMessage(userMsg)
            // add to history
            history.add(AiMessageDto("user", text))

            // 2) call server with full conversation (history), levels, prompt text
            val currentUser = withContext(Dispatchers.IO) {
                // Unlike in initChat, a failing user lookup is swallowed here and falls back to id
                // 0 and level A1.
                runCatching { userDao.getCurrentUser() }.getOrNull()
            }
            val userId = currentUser?.id ?: 0
            val speakingLevel = currentUser?.currentLevel ?: "A1"

            // Without prompt 6 the turn ends quietly, and sending is never raised.
            val promptEntity = withContext(Dispatchers.IO) { aiPromptDao.findById(6) } ?: return@launch
            val rawRole = promptEntity.promptText ?: ""
            val filled = fillPlaceholders(rawRole, mapOf(
                "category" to category,
                "sample" to sample,
                "level" to speakingLevel,
                "name" to characterName,
                "sex" to characterSex,
                "language" to language
            ))
            _sending.value = true
            try {
                val resp = withContext(Dispatchers.IO) {
                    repo.sendChatWithHistory(
                        history,
                        userId,
                        speakingLevel,
                        filled,
                        promptEntity.aiModel
                    )
                }
                val textResp = resp.feedbackResult
                if (!textResp.isNullOrBlank()) {
                    // A blank reply adds nothing to history, so the next request holds two user
                    // entries in a row.
                    appendMessage(AiMessage(21, null, textResp.trim(), false))
                    history.add(AiMessageDto("assistant", textResp.trim()))
                } else {
                    Log.w("AiChatVM", "Empty AI reply")
                }
                resp.token?.let { newToken ->
                    withContext(Dispatchers.IO) {
                        userDao.updateTokens(newToken)
                    }
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Log.e("AiChatVM", "Send request failed", e)
            } finally {
                _sending.value = false
            }
        }
    }

    /**
     * A new list is built because a StateFlow emits only when the assigned value differs from the
     * current one.
     */
    private fun appendMessage(msg: AiMessage) {
        val cur = _messages.value.toMutableList()
        cur += msg
        _messages.value = cur
    }

    private fun fillPlaceholders(prompt: String, map: Map<String, String>): String {
        var out = prompt
        for ((k, v) in map) {
            // Each key is matched inside braces, ignoring case and spaces; for example, with level
            // B1 the text "Level: { LEVEL }" becomes "Level: B1". quoteReplacement keeps a $ or \
            // in a value from being read as a group reference.
            out = Pattern.compile("(?i)\\{\\s*${Pattern.quote(k)}\\s*\\}").matcher(out).replaceAll(Matcher.quoteReplacement(v))
        }
        // Any whitespace around the finished role text is trimmed.
        return out.trim()
    }
}
