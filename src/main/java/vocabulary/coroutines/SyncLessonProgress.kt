/*
 * Keeps wordsState in step with the lesson detail's words and reports the share of them in Leitner
 * as progress.
 */
package vocabulary.coroutines

import ir.zalrotec.data.local.table.*

internal suspend fun VocabularyViewModel.SyncLessonProgress() {
        vocabularyDao.observeByLessonDetailId(lessonDetailId).collect { words ->
            wordsState.value = words
            val total = words.size
            // An empty list still updates wordsState but skips progress, which avoids division by
            // zero.
            if (total <= 0) return@collect
            val completed = words.count { it.inLeitner }
            // Integer division truncates: 2 of 3 gives 66, so 100 needs every word.
            val percentage = (completed * 100) / total
            UpdateLessonProgress(percentage)
        }
    }
