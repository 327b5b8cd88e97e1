/*
 * Returns an AI prompt row for a fixed id, reading the local table first and falling back to the
 * remote API. A successful response with a body is inserted locally. The result is always read
 * back from the local table, so callers get null only when neither the cache nor the network
 * produced a row. The class wraps the builder so a scope can invoke it.
 */
package app.lessons
import ir.zalrotec.data.remote.api.*
import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.remote.api.getAiPromptById
import ir.zalrotec.data.local.table.findById
import ir.zalrotec.data.local.table.insert

import android.util.Log
import ir.zalrotec.data.local.table.AiPrompt
import kotlinx.coroutines.CoroutineScope

internal fun TinyLessonsViewModel.fetchAiPromptCoroutine(): suspend CoroutineScope.() -> AiPrompt? = fetchPrompt@{
    val requestedId = 5

    // 1) Already cached? Return immediately.
    promptDao.findById(requestedId)?.let { cached ->
        return@fetchPrompt cached
    }

    // Network exceptions and unsuccessful responses are only logged, and control still reaches the
    // final local lookup.
    try {
        val resp = apiService.getAiPromptById(requestedId)
        if (!resp.isSuccessful) {
            Log.w("TinyLessonsVM", "AiPrompt id=$requestedId -> ${resp.code()} ${resp.message()}")
        } else {
            val body = resp.body()
            if (body != null) {
                // 2) Store it locally
                promptDao.insert(body)
                Log.d("TinyLessonsVM", "Inserted AiPrompt id=$requestedId")
            } else {
                Log.w("TinyLessonsVM", "AiPrompt id=$requestedId -> empty body")
            }
        }
    } catch (e: Exception) {
        Log.w("TinyLessonsVM", "AiPrompt id=$requestedId fetch failed", e)
    }

    // 3) Return whatever is in Room (if anything)
    promptDao.findById(requestedId)
}

class FetchAiPromptCoroutine(private val viewModel: TinyLessonsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): AiPrompt? = viewModel.fetchAiPromptCoroutine()(scope)
}
