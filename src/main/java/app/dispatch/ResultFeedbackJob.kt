/*
 * Plays the correct or wrong answer sound and vibrates on a wrong answer, using the sound and
 * vibration settings read once from the owner's settings store. The sound setting lands in
 * isFirstRun and the vibration setting in isCancelable, and audioStarted, set at the end, makes a
 * later run stop right after refreshing them.
 */
package app.dispatch

import ir.zalrotec.R
import ai.AiRepository as SettingsStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import app.practice.ui.PlaybackReleaseListener
import kotlinx.coroutines.flow.first

@Suppress("DEPRECATION")
class ResultFeedbackJob(private val owner: AnswerFeedbackDialogFragment) : suspend (CoroutineScope) -> Unit {
    constructor(owner: AnswerFeedbackDialogFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val flows = owner.lazyDelegate.value as SettingsStore
        owner.isFirstRun = flows.soundEnabledFlow.first()
        owner.isCancelable = flows.vibrationEnabledFlow.first()

        // Correctness comes from the owner's isAcceptable and is read before the audioStarted
        // check.
        val correct = owner.isAcceptable
        if (owner.audioStarted) return

        if (owner.isFirstRun) {
            val res = if (correct) R.raw.correct_answer else R.raw.wrong_answer
            owner.mediaPlayer = MediaPlayer.create(owner.Q(), res).also { p ->
                p.setOnCompletionListener(PlaybackReleaseListener(3, owner))
                p.start()
            }
        }

        // Vibration needs both a wrong answer and the vibration setting; runCatching swallows any
        // failure so the coroutine keeps running.
        if (!correct && owner.isCancelable) {
            owner.context?.let { ctx ->
                runCatching {
                    // On API 31 and up the default vibrator comes from VibratorManager, below that
                    // from VIBRATOR_SERVICE; either way it is one 130 ms pulse at default
                    // amplitude.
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
        owner.audioStarted = true
    }
}
