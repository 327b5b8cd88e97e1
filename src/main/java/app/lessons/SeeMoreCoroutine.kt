/*
 * Expands one lesson section with more items generated by the AI. It first checks on the IO
 * dispatcher that enough tokens are available, then loads the prompt row and the user and asks the
 * AI for new items in the current category. It parses the reply and publishes a new section list
 * in which only the matching section has grown. When items were added and the reply carries a
 * token value, the local token count is updated. The private helpers adapt continuation classes
 * and static helpers into builders that withContext can run.
 */
package app.lessons
import kotlin.coroutines.Continuation
import ir.zalrotec.data.local.table.User
import ir.zalrotec.data.local.table.AiPrompt
import app.repository.AiFeedbackResult

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Appends up to the model's new items to the section whose id is word. On every exit path, word is
 * removed from announcedTerms again.
 */
private fun TinyLessonsViewModel.seeMoreCoroutine(
    word: String,                 // id of the section to expand
    items: List<Section>,
    context: String
): suspend CoroutineScope.() -> Unit = seeMore@{
    // With too few tokens (threshold 250), the error flag is raised and nothing else runs,
    // including the announced-terms bookkeeping.
    if (!withContext(Dispatchers.IO, refreshDueContinuation(250))) {
        mutableError.value = true
        return@seeMore
    }

    announcedTerms += word
    try {
        // Without a prompt row the expansion stops silently, and the finally block still removes
        // the word.
        val promptRow = withContext(Dispatchers.IO, fetchAiPromptCoroutine()) ?: return@seeMore
        val user = withContext(Dispatchers.IO, loadUserContinuation())
        // A missing user falls back to index 0 and level A1.
        val botPromptId = user?.id ?: 0
        val aiLevel = user?.currentLevel ?: "A1"

        val describeWords = """
                    You are a bilingual English–Persian tutor.
                    Return ONLY a JSON array of exactly 2 objects, each with keys: "term", "transliteration", "translation".
                    Keep the context as "$currentCategory". Do NOT repeat the already announced items.
                """.trimIndent()

        val reply = withContext(
            Dispatchers.IO,
            fetchAiReply(
                contextKey = context,
                index = botPromptId,
                level = aiLevel,
                promptText = describeWords,
                promptRow = promptRow
            )
        )

        Log.d("TinyLessonsVM", "see-more($word) reply => ${reply.text ?: "null"}")

        val more = parseIncrementalItems(reply.text, word)
        // Always expand with whatever the LLM returns
        val newItems: List<WordItem>? = more
        // A null or empty parse leaves both the lessons and the token count untouched.
        if (newItems != null && newItems.isNotEmpty()) {
            // Append new items under the matching section title
            mutableLessons.value = items.map { section ->
                val sectionTitle = section.title
                val sectionType = section.type
                val sectionItems = section.items

                // Every section type gets the same append, and other sections pass through
                // unchanged.
                if (section.id == word) {
                    when (sectionType) {
                        SectionType.VOCAB   -> section.withItems(sectionItems + newItems)
                        SectionType.PHRASES -> section.withItems(sectionItems + newItems)
                        SectionType.TIPS    -> section.withItems(sectionItems + newItems)
                    }
                } else section
            }

            // The token write happens only after a non-empty expansion.
            reply.tokenId?.let { withContext(Dispatchers.IO, updateBotTokenCoroutine(it)) }
        }
    } finally {
        announcedTerms -= word
    }
}

private typealias WordItem = ContentItem

private fun TinyLessonsViewModel.refreshDueContinuation(minTokens: Int): suspend CoroutineScope.() -> Boolean =
    { RefreshDueContinuation(minTokens, this@refreshDueContinuation)(this) }

private fun TinyLessonsViewModel.loadUserContinuation(): suspend CoroutineScope.() -> User? =
    { LoadUserContinuation(this@loadUserContinuation)(this) }

private fun TinyLessonsViewModel.fetchAiReply(
    contextKey: String,
    index: Int,
    level: String,
    promptText: String,
    promptRow: AiPrompt
): suspend CoroutineScope.() -> AiFeedbackResult =
    { FetchAiReplyContinuation(this@fetchAiReply, contextKey, index, level, promptText, promptRow)(this) }

/**
 * Delegates to the static parser and casts its result to a nullable item list.
 */
private fun TinyLessonsViewModel.parseIncrementalItems(rawJson: String?, sectionId: String): List<ContentItem>? =
    TinyLessonsViewModel.parseIncrementalItems(this, rawJson, sectionId) as List<ContentItem>?

private fun Section.withItems(items: List<Any?>): Section = Section.withItems(this, ArrayList(items))

class SeeMoreCoroutine(
    private val viewModel: TinyLessonsViewModel,
    private val word: String,
    private val items: List<Section>,
    private val context: String
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: TinyLessonsViewModel, word: String, items: List<Section>, context: String, continuation: Continuation<*>?) : this(viewModel, word, items, context)

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.seeMoreCoroutine(word, items, context)(p1)
    }
}
