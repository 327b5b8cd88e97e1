/*
 * Sends chat requests through ApiService.createChat and turns each reply into an AiFeedbackResult,
 * while the companion functions clean up model text. sendChat posts a system prompt plus one user
 * message and keeps the reply as firstTextOrNull gives it. sendChatWithHistory puts the system
 * prompt ahead of the given history and passes the first choice's content through
 * extractBotRespond. extractBotRespond strips a code fence, scans for balanced JSON objects, picks
 * one and hands it to normalizeBotRespond. In both send methods an HTTP error, a timeout or any
 * other exception yields a result whose text and token are both null.
 */
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.local.table.*
import android.util.Log
import ir.zalrotec.data.remote.api.ApiService
import ir.zalrotec.data.remote.api.*
import ir.zalrotec.data.remote.dto.AiMessageDto
import ir.zalrotec.data.remote.dto.CreateChatRequest
import ir.zalrotec.data.remote.dto.firstTextOrNull
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

class AiChatRepository(private val api: ApiService) {


    private val _messages = MutableStateFlow<List<AiMessageDto>>(emptyList())

    companion object {
        private const val TAG = "AiChatRepository"

        /**
         * Keeps only the non-blank "bot-respond" / "bot-respond-in-fa" values;
         * returns the original object when neither is present.
         */

        fun normalizeBotRespond(obj: JSONObject): String {

            // A missing key falls back to the empty string and is then dropped by the blank
            // checks, so {"bot-respond":"  hi ","x":1} becomes {"bot-respond":"hi"}.
            val en = obj.optString("bot-respond", "").trim()
            val fa = obj.optString("bot-respond-in-fa", "").trim()


            val out = JSONObject()
            if (en.isNotBlank()) out.put("bot-respond", en)
            if (fa.isNotBlank()) out.put("bot-respond-in-fa", fa)
            // When both values are blank, the input is serialized unchanged, other keys included.
            return if (out.length() > 0) out.toString() else obj.toString()
        }


        // Null or blank input gives null; any other input always gives a non-null string.
        fun extractBotRespond(input: String?): String? {
            val s = input?.trim().orEmpty()
            if (s.isEmpty()) return null

            // 1) Strip fenced code blocks ```...``` (json/JSON/plain)
            val maybeUnfenced = run {
                val t = s.trim()
                if (!t.startsWith("```")) t
                else {
                    val lines = t.lines()
                    if (lines.isEmpty()) t else {
                        val startFence = lines[0].trim()

                        var start = 0
                        // Because t starts with the fence, the opening line such as ```json is
                        // always dropped.
                        if (startFence.startsWith("```")) start = 1
                        var end = lines.size
                        // skip trailing blank lines before looking for the closing fence
                        while (end > start && lines[end - 1].trim().isEmpty()) end--
                        if (end > start && lines[end - 1].trim() == "```") end = end - 1
                        lines.subList(start, end).joinToString("\n").trim()
                    }
                }
            }

            // 2) Extract balanced {...} blocks (supports nested objects, ignores braces inside strings)
            val candidates = mutableListOf<String>()
            // blockStart of -1 means no object is open; depth counts unmatched open braces inside
            // the current block.
            var depth = 0
            var blockStart = -1
            var inString = false
            var escaped = false

            for (i in maybeUnfenced.indices) {
                val ch = maybeUnfenced[i]

                // Text before the first brace and between blocks is skipped, and quotes there are
                // not tracked.
                if (blockStart < 0) {
                    if (ch == '{') {
                        blockStart = i
                        depth = 1
                        inString = false
                        escaped = false
                    }
                    continue
                }

                // The character after a backslash inside a string is skipped, so an escaped quote
                // does not end the string.
                if (escaped) {
                    escaped = false
                    continue
                }

                if (ch == '\\') {
                    if (inString) escaped = true
                    continue
                }

                if (ch == '"') {
                    inString = !inString
                    continue
                }

                if (!inString) {
                    if (ch == '{') depth++
                    else if (ch == '}') {
                        depth--
                        if (depth == 0) {
                            // For 'Sure {"a":{"b":1}} ok', depth goes 1, 2, 1, 0 and one candidate
                            // {"a":{"b":1}} is added; a block that never closes is never added.
                            candidates.add(maybeUnfenced.substring(blockStart, i + 1))
                            blockStart = -1
                        }
                    }
                }
            }

            // 3) Prefer JSON that contains our keys
            val pick = runCatching {
                // If any candidate checked before a match fails to parse, runCatching makes pick
                // null and the unfenced text is returned; with no keyed match, the last candidate
                // is used.
                candidates.firstOrNull {
                    val o = JSONObject(it)
                    o.has("bot-respond") || o.has("bot-respond-in-fa")
                } ?: candidates.lastOrNull()
            }.getOrNull()

            if (pick != null) {
                // A picked block that is not valid JSON falls back to the unfenced text.
                return runCatching { normalizeBotRespond(JSONObject(pick)) }
                    .getOrElse { maybeUnfenced }
            }

            // 4) No JSON block; return the most reasonable explanation (already unfenced)
            return maybeUnfenced
        }
    }

    /**
     * Single-turn chat (system prompt + user message).
     */
    suspend fun sendChat(
        userMessage: String,
        maxTokens: Int,
        topK: Int,
        apiKey: String,
        stream: Boolean,
        systemPrompt: String,
        model: String
    ): AiFeedbackResult {
        // A blank user message is replaced by a fixed default prompt.
        val msg = userMessage.ifBlank { "Explain photosynthesis simply." }


        val systemMsg = AiMessageDto("system", systemPrompt)
        val userMsg = AiMessageDto("user", msg)

        val payload = CreateChatRequest(
            model = model,
            messages = listOf(systemMsg, userMsg),
            userId = maxTokens,
            isFromPractice = stream,
            userLevelTitle = apiKey,
            practiceId = topK
        )

        return try {
            val resp = api.createChat(payload)
            if (resp.isSuccessful) {
                val body = resp.body()
                val content = body?.firstTextOrNull()
                val token = body?.userBotToken
                // Missing content is only logged; the result still carries the token, unlike the
                // failure branches below.
                if (content == null) {
                    Log.w(TAG, "No content/reasoning_content in response: ${resp.body()}")
                }

                AiFeedbackResult(feedbackResult = content, token = token  )
            } else {
                Log.w(TAG, "HTTP ${resp.code()} ${resp.message()}")
                AiFeedbackResult(feedbackResult = null, token = null)
            }
        } catch (e: SocketTimeoutException) {
            // Timeouts are caught before the general Exception so they are logged as warnings
            // rather than errors.
            Log.w(TAG, "Timeout waiting for chat response", e)
            AiFeedbackResult(feedbackResult = null, token = null)
        } catch (e: Exception) {
            Log.e(TAG, "Request failed", e)
            AiFeedbackResult(feedbackResult = null, token = null)
        }
    }

    /**
     * Multi-turn chat (full history).
     * Prepends the system presenter prompt.
     */
    suspend fun sendChatWithHistory(
        history: List<AiMessageDto>,
        maxTokens: Int,
        apiKey: String,
        systemPresenterPrompt: String,
        model: String
    ): AiFeedbackResult {
        // The system prompt is added on every call, so history is expected to hold only the later
        // turns.
        val messages = mutableListOf<AiMessageDto>().apply {
            // ensure your presenter prompt is first every time
            add(AiMessageDto(role = "system", content = systemPresenterPrompt))
            addAll(history)
        }

        // stream and topK are not passed here, so CreateChatRequest's default values for those
        // fields apply.
        val payload = CreateChatRequest(
            model = model,
            messages = messages.toList(),
            userId = maxTokens,
            userLevelTitle = apiKey

        )

        return try {
            val resp = api.createChat(payload)
            if (resp.isSuccessful) {
                val body = resp.body()
                // Only the first choice is read; a null content reaches extractBotRespond and
                // comes back as null.
                val resultContent = body?.choices?.firstOrNull()?.message?.content
                val content = extractBotRespond(
                    resultContent
                )

                val tokenUsed = body?.userBotToken

                AiFeedbackResult(feedbackResult = content, token = tokenUsed)
            } else {
                Log.w(TAG, "HTTP ${resp.code()} ${resp.message()}")
                AiFeedbackResult(feedbackResult = null, token = null)
            }
        } catch (e: SocketTimeoutException) {
            Log.w(TAG, "Timeout waiting for chat response", e)
            AiFeedbackResult(feedbackResult = null, token = null)
        } catch (e: Exception) {
            Log.e(TAG, "Request failed", e)
            AiFeedbackResult(feedbackResult = null, token = null)
        }
    }
}
