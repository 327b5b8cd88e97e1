/*
 * Plays a correct or wrong answer sound and, for wrong answers, a short vibration, driven by the
 * sound and vibration settings read from the owner's settings store. run copies both settings onto
 * the owner first and then checks mediaPlaying, which it sets itself at the end, so a later run
 * only refreshes the settings.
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
class AnswerFeedbackJob(private val owner: MatchResultDialog) : suspend (CoroutineScope) -> Unit {
    constructor(owner: MatchResultDialog, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // first() takes just the current value of each flow, so a setting changed later does not
        // affect this run.
        val flows = owner.resultViewModelLazy.value as SettingsStore
        owner.soundEnabled = flows.soundEnabledFlow.first()
        owner.feedbackEnabled = flows.vibrationEnabledFlow.first()

        if (owner.mediaPlaying) return
        // A missing argument bundle or key counts as a wrong answer.
        val correct = owner.arguments?.getBoolean("is_correct", false) ?: false

        if (owner.soundEnabled) {
            val res = if (correct) R.raw.correct_answer else R.raw.wrong_answer
            owner.mediaPlayer = MediaPlayer.create(owner.Q(), res).also { p ->
                p.setOnCompletionListener(PlaybackReleaseListener(1, owner))
                p.start()
            }
        }

        // runCatching drops any failure from the service lookup, cast or vibrate call so that it
        // does not end the coroutine.
        if (!correct && owner.feedbackEnabled) {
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
        owner.mediaPlaying = true
    }
}
