package vocabulary.coroutines

internal suspend fun VocabularyViewModel.SyncLessonProgress() {
        vocabularyDao.observeByLessonDetailId(lessonDetailId).collect { words ->
            val total = words.size
            // Skipping empty lists avoids dividing by zero.
            if (total <= 0) return@collect
            val completed = words.count { it.isLearned }
            // Rounds down, so 2 of 3 gives 66.
            val percentage = (completed * 100) / total
            updateLessonProgress(percentage)
        }
    }
