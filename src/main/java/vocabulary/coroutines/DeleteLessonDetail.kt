package vocabulary.coroutines

internal suspend fun VocabularyViewModel.DeleteLessonDetail() {
        lessonDetailDao.markStarted(lessonDetailId)
    }
