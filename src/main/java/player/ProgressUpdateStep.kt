/*
 * Forwards a progress percent to updateProgress; trackSegments launches this.
 */
package player

suspend fun PlayerViewModel.updateProgressStep(progress: Int) {
    updateProgress(progress)
}
