/*
 * Plays a score-dependent sound and vibrates on low scores, using the sound and vibration settings
 * read once from the settings store. The sound setting is stored in animateOnStart and the
 * vibration setting in soundEnabled. soundPlaying, set at the end, and isAssessment each stop a
 * run right after that refresh.
 */
package app.dispatch

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.media.MediaPlayer
import app.practice.ui.PlaybackReleaseListener
import ir.zalrotec.R
import ai.AiRepository as SettingsStore
import kotlinx.coroutines.flow.first

@Suppress("DEPRECATION")
class VibrateAndChimeJob(private val owner: ResultDialogFragment) : suspend (CoroutineScope) -> Unit {
    constructor(owner: ResultDialogFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val flows = owner.viewModel.value as SettingsStore
        owner.animateOnStart = flows.soundEnabledFlow.first()
        owner.soundEnabled = flows.vibrationEnabledFlow.first()

        val progress = owner.progressPercent
        if (owner.soundPlaying || owner.isAssessment) return

        // Scores from 0 to 40 get the bad-answer sound
        val clamped = progress.coerceAtMost(100)
        // Clamping only caps the top, so 150 becomes 100 and gets the_best; a negative score is
        // outside 0..40 and also gets the_best.
        val rawId = if (clamped in 0..40) R.raw.bad_answer else R.raw.the_best

        // Playing needs the fragment attached, since owner.context is null otherwise.
        if (owner.animateOnStart && owner.isAdded) {
            owner.mediaPlayer = MediaPlayer.create(owner.context, rawId).also { p ->
                p.setOnCompletionListener(PlaybackReleaseListener(2, owner))
                p.start()
            }
        }

        // This check uses the unclamped score and a different bound, so a score of 50 gets
        // the_best sound and still vibrates.
        if (progress <= 60 && owner.soundEnabled) {
            owner.context?.let { ctx ->
                runCatching {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        (ctx.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator.also {
                            if (it.hasVibrator()) it.vibrate(VibrationEffect.createOneShot(130, VibrationEffect.DEFAULT_AMPLITUDE))
                        }
                    } else {
                        (ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).also {
                            if (it.hasVibrator()) it.vibrate(VibrationEffect.createOneShot(130, VibrationEffect.DEFAULT_AMPLITUDE))
                        }
                    }
                }
            }
        }
        owner.soundPlaying = true
    }
}
