package player

suspend fun LessonViewModel.readStreakEvents() {
    // Values are discarded; this suspends until streakEvents completes or is cancelled.
    streakEvents.collect()
}
