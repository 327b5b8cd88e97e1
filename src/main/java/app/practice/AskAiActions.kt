package app.practice

import ai.grading.AiGrading
import kotlin.coroutines.Continuation
import org.json.JSONException
import org.json.JSONObject

/**
 * The ask-AI actions handed to the practice views of types 3, 6 and 9: each sends the user's
 * answer with the filled prompt template as system prompt and turns the reply into an AiGrading.
 * At the JVM level the returned suspend function is a Function2 of (answer, continuation).
 */
private const val ASK_AI_MAX_TOKENS = 1024

internal fun SubmitAnswerLambda(
    fragment: PracticeFragment, userId: Int, template: String, level: String, practiceId: Int, promptId: Int,
    continuation: Continuation<*>?
): Function2<String, Continuation<AiGrading>, Any?> = askAiAction { answer ->
    fragment.SubmitAnswerLambda(ASK_AI_MAX_TOKENS, template, userId.toString(), 0, level, answer)
}

internal fun SubmitAnswerRetryLambda(
    fragment: PracticeFragment, userId: Int, template: String, level: String, practiceId: Int, promptId: Int,
    continuation: Continuation<*>?
): Function2<String, Continuation<AiGrading>, Any?> = askAiAction { answer ->
    fragment.SubmitAnswerRetryLambda(ASK_AI_MAX_TOKENS, template, userId.toString(), 0, level, answer)
}

internal fun SubmitAnswerFinalLambda(
    fragment: PracticeFragment, userId: Int, template: String, level: String, practiceId: Int, promptId: Int,
    continuation: Continuation<*>?
): Function2<String, Continuation<AiGrading>, Any?> = askAiAction { answer ->
    fragment.SubmitAnswerFinalLambda(ASK_AI_MAX_TOKENS, template, userId.toString(), 0, level, answer)
}

@Suppress("UNCHECKED_CAST")
private fun askAiAction(fetch: suspend (String) -> String?): Function2<String, Continuation<AiGrading>, Any?> {
    val action: suspend (String) -> AiGrading = { answer -> parseGrading(fetch(answer)) }
    return action as Function2<String, Continuation<AiGrading>, Any?>
}

/**
 * A reply holding a JSON object (bare or in a ```json fence) gives its "quality",
 * "level-respond" and "local-respond"; any other reply is shown as is, with quality 0.
 */
internal fun parseGrading(reply: String?): AiGrading {
    val text = reply?.trim().orEmpty()
    val start = text.indexOf('{')
    val end = text.lastIndexOf('}')
    if (start >= 0 && end > start) {
        try {
            val json = JSONObject(text.substring(start, end + 1))
            return AiGrading(
                json.optInt("quality", 0),
                json.optString("level-respond", text),
                json.optString("local-respond", json.optString("level-respond", text))
            )
        } catch (e: JSONException) {
        }
    }
    return AiGrading(0, text, text)
}
