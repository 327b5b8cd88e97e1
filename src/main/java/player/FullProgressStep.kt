/*
 * Sets the lesson progress to the full 100 through updateProgress.
 */
package player

suspend fun PlayerViewModel.updateFullProgress() {
    updateProgress(100)
}
