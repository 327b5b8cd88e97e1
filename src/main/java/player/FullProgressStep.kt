package player

suspend fun LessonViewModel.updateFullProgress() {
    // Records full progress with the fixed value 100.
    updateProgress(100)
}
