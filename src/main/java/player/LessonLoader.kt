package player

suspend fun LessonViewModel.loadLesson() {
    // Each emission for this lesson detail goes to LessonLoaderCollector case 0.
    P6.k.g(playerDao.observe(lessonDetailId)).b(LessonLoaderCollector(this, 0))
}
