/*
 * Runs the progress sync once, as tracked by a stored flag, and always ends by setting
 * isPlayingFlow to true.
 */
package app.learn

internal suspend fun LessonProgressViewModel.bootstrapProgressTask(vm: LessonProgressViewModel) {
    val prefs = examLessonsLazy.value
    if (prefs.getBoolean("progress_bootstrapped", false)) {
        vm.isPlayingFlow.value = true
        return
    }
    if (vm.network.connected.value) {
        runCatching { vm.progressRepo.syncAllProgress() }
            .onSuccess { prefs.edit().putBoolean("progress_bootstrapped", true).apply() }
    }
    vm.isPlayingFlow.value = true
}
