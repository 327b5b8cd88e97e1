package vocabulary.coroutines

internal suspend fun VocabularyViewModel.LoadLessonProgress() {
        val detail = lessonDetailDao.findById(lessonDetailId)
        // -1 stands for no detail found for lessonDetailId.
        lessonId = detail?.lessonId ?: -1
    }
