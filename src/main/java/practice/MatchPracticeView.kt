/*
 * A matching exercise: setPractice fills two columns of buttons with the "word" and "pair" values
 * of each entry, shuffled independently, and the user picks one button on each side. Whichever
 * side is tapped second triggers checkMatch, which looks up the left text in pairs and colours
 * both buttons green or red for 600 ms. Correct pairs are then disabled and counted, and the check
 * button turns on only once every pair is matched. Wrong pairs return to the default style, with a
 * sound and a vibration gated by settings flows that are collected only while the view is
 * attached.
 */
package practice

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.flexbox.FlexboxLayout.LayoutParams as e_2
import com.bumptech.glide.d_2
import com.google.android.flexbox.FlexboxLayout

import button.ButtonStyle
import app.base.ComponentHost as PracticeComponent
import ir.zalrotec.R
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton
import androidx.fragment.app.FragmentManager as P_2
import ai.AiRepository as SettingsStore
import util.ListUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Built in code with only a context and no attribute set, and it exposes its callbacks through the
 * component interface and public fields.
 */
class MatchPracticeView(
    context: Context
) : ConstraintLayout(context, null), PracticeComponent {

    override var onPracticeResult: ((Boolean) -> Unit)? = null
    /**
     * Invoked from the check button's click handler, so the host decides what happens after the
     * exercise is finished.
     */
    var onNextFeedbackListener: (() -> Unit)? = null
    @JvmField var fragmentManager: P_2? = null

    private val tvPrompt: TextView
    private val flexLeft: FlexboxLayout
    private val flexRight: FlexboxLayout
    private val btnCheck: ThreeDButton

    /** The current pick in the left column and in the right column. */
    @JvmField var selectedFirstButton: ThreeDButton? = null
    @JvmField var selectedSecondButton: ThreeDButton? = null

    /**
     * Shared by every word button; the two public styles are the unselected and picked looks that
     * the click handlers switch between.
     */
    @JvmField val defaultStyle: ButtonStyle
    @JvmField val selectedStyle: ButtonStyle
    private val correctStyle: ButtonStyle
    private val wrongStyle: ButtonStyle
    private val resetStyle: ButtonStyle
    private val disabledCheckStyle: ButtonStyle
    private val enabledCheckStyle: ButtonStyle

    /**
     * Backed by the public field, so the click handlers and outside code see the same state; null
     * means nothing is picked in the left column.
     */
    private var firstSelected: ThreeDButton?
        get() = selectedFirstButton
        set(value) {
            selectedFirstButton = value
        }
    private var secondSelected: ThreeDButton?
        get() = selectedSecondButton
        set(value) {
            selectedSecondButton = value
        }
    /**
     * Each map is read by its "word" and "pair" keys; a missing key becomes empty button text
     * through orEmpty.
     */
    private var pairs: List<Map<String, String>> = emptyList()
    /**
     * Reset to zero in setPractice and raised once per correct pair; compared with pairCount to
     * decide when the check button turns on.
     */
    private var matchedCount = 0
    private var pairCount = 0

    /**
     * Bound to the main looper, so the delayed restyling in checkMatch runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Created lazily, on first use in onAttachedToWindow.
     */
    private val settingsStore by lazy { SettingsStore(context) }
    /**
     * Both flags stay true until the settings flows emit, so feedback is on by default.
     */
    @JvmField var soundEnabled: Boolean = true
    @JvmField var vibrationEnabled: Boolean = true
    /**
     * A fresh scope is built on each attach and cancelled on detach.
     */
    private var scopeHolder: CoroutineScope? = null
    private var scopeJob: Job? = null
    @JvmField var mediaPlayer: MediaPlayer? = null

    init {
        // The layout must be inflated before findViewById can resolve the four child views.
        inflate(context, R.layout.custom_flexbox_match_practice, this)

        tvPrompt = findViewById(R.id.matchPromptText)
        flexLeft = findViewById(R.id.matchLeftColumnContainer)
        flexRight = findViewById(R.id.matchRightColumnContainer)
        btnCheck = findViewById(R.id.matchCheckButton)

        val cornerRadiusDp = 11f
        val buttonCornerRadiusDp = 15f
        val yOffsetDp = 4f
        val horizontalPaddingDp = 30
        val verticalPaddingDp = 15
        val checkHorizontalPaddingDp = 20
        val dp_11 = d_2.g(context, cornerRadiusDp)
        val dp_1 = d_2.g(context, 1f)

        // The five word-button styles share corner radius, font, stroke, shadow and padding and
        // differ only in their colours.
        defaultStyle = ButtonStyle(
            backgroundColor = context.getColor(R.color.white),
            pressedBackgroundColor = context.getColor(R.color.orange_100),
            pressedTextColor = context.getColor(R.color.slate_800),
            cornerRadiusDp = buttonCornerRadiusDp,
            fontFamily = R.font.iransans,
            strokeWidthDp = dp_11,
            shadowHeightDp = dp_1,
            horizontalPaddingDp = d_2.h(context, horizontalPaddingDp),
            verticalPaddingDp = d_2.h(context, verticalPaddingDp),
            textColor = context.getColor(R.color.orange_100)
        )

        selectedStyle = ButtonStyle(
            backgroundColor = context.getColor(R.color.amber_400),
            pressedBackgroundColor = context.getColor(R.color.orange_700),
            pressedTextColor = context.getColor(R.color.slate_900),
            cornerRadiusDp = buttonCornerRadiusDp,
            fontFamily = R.font.iransans,
            strokeWidthDp = dp_11,
            shadowHeightDp = dp_1,
            horizontalPaddingDp = d_2.h(context, horizontalPaddingDp),
            verticalPaddingDp = d_2.h(context, verticalPaddingDp),
            textColor = context.getColor(R.color.orange_700)
        )

        correctStyle = ButtonStyle(
            backgroundColor = context.resources.getColor(R.color.emerald_100, null),
            pressedBackgroundColor = context.resources.getColor(R.color.emerald_700, null),
            pressedTextColor = context.resources.getColor(R.color.emerald_700, null),
            cornerRadiusDp = buttonCornerRadiusDp,
            fontFamily = R.font.iransans,
            strokeWidthDp = dp_11,
            shadowHeightDp = dp_1,
            horizontalPaddingDp = d_2.h(context, horizontalPaddingDp),
            verticalPaddingDp = d_2.h(context, verticalPaddingDp),
            textColor = context.getColor(R.color.emerald_700)
        )

        wrongStyle = ButtonStyle(
            backgroundColor = context.resources.getColor(R.color.rose_100, null),
            pressedBackgroundColor = context.resources.getColor(R.color.red_400, null),
            pressedTextColor = context.resources.getColor(R.color.red_400, null),
            cornerRadiusDp = buttonCornerRadiusDp,
            fontFamily = R.font.iransans,
            strokeWidthDp = dp_11,
            shadowHeightDp = dp_1,
            horizontalPaddingDp = d_2.h(context, horizontalPaddingDp),
            verticalPaddingDp = d_2.h(context, verticalPaddingDp),
            textColor = context.getColor(R.color.red_400)
        )

        resetStyle = ButtonStyle(
            backgroundColor = context.resources.getColor(R.color.white, null),
            pressedBackgroundColor = context.resources.getColor(R.color.orange_100, null),
            pressedTextColor = context.resources.getColor(R.color.orange_100, null),
            cornerRadiusDp = buttonCornerRadiusDp,
            fontFamily = R.font.iransans,
            strokeWidthDp = dp_11,
            shadowHeightDp = dp_1,
            horizontalPaddingDp = d_2.h(context, horizontalPaddingDp),
            verticalPaddingDp = d_2.h(context, verticalPaddingDp),
            textColor = context.getColor(R.color.orange_100)
        )

        // The check button gets a deeper shadow and narrower padding than the word buttons.
        val dp_4 = d_2.g(context, yOffsetDp)
        val checkHorizontalPadding = d_2.h(context, checkHorizontalPaddingDp)

        disabledCheckStyle = ButtonStyle(
            backgroundColor = context.getColor(R.color.white),
            pressedBackgroundColor = context.getColor(R.color.orange_100),
            pressedTextColor = context.getColor(R.color.orange_200),
            cornerRadiusDp = 17f,
            fontFamily = R.font.iransans_bold,
            strokeWidthDp = dp_11,
            shadowHeightDp = dp_4,
            horizontalPaddingDp = checkHorizontalPadding
        )

        enabledCheckStyle = ButtonStyle(
            backgroundColor = context.getColor(R.color.slate_600),
            pressedBackgroundColor = context.getColor(R.color.slate_700),
            pressedTextColor = context.getColor(android.R.color.white),
            cornerRadiusDp = 17f,
            fontFamily = R.font.iransans_bold,
            strokeWidthDp = dp_11,
            shadowHeightDp = dp_4,
            horizontalPaddingDp = checkHorizontalPadding
        )

        // The check button starts disabled and is switched on by markPairMatched; its click only
        // forwards to onNextFeedbackListener.
        btnCheck.setStyle(disabledCheckStyle)
        btnCheck.isEnabled = false
        btnCheck.setOnClickListener { playClickFeedback() }
    }

    /**
     * Resets the count and selection and rebuilds both columns, so calling it again replaces the
     * exercise rather than adding to it.
     */
    fun setPractice(prompt: String, pairs: List<Map<String, String>>) {
        tvPrompt.text = prompt
        this.pairs = pairs
        pairCount = pairs.size
        matchedCount = 0
        setCheckButtonEnabled(false)
        flexLeft.removeAllViews()
        flexRight.removeAllViews()
        applyStyleToAll(defaultStyle)
        firstSelected = null
        secondSelected = null

        // Both columns shuffle the same list separately, so a word and its pair usually sit in
        // different rows.
        ListUtils.shuffled(pairs).forEach { item ->
            flexLeft.addView(
                createWordButton(item["word"].orEmpty()) { button ->
                    if (!button.isEnabled) return@createWordButton
                    // Picking another left button puts the previous one back to the default style,
                    // so at most one button per column is highlighted.
                    firstSelected?.setStyle(defaultStyle)
                    firstSelected = button
                    button.setStyle(selectedStyle)
                    // The left button is always passed first, because checkMatch looks the entry
                    // up by the left text.
                    secondSelected?.let { checkMatch(button, it) }
                }
            )
        }

        ListUtils.shuffled(pairs).forEach { item ->
            flexRight.addView(
                createWordButton(item["pair"].orEmpty()) { button ->
                    if (!button.isEnabled) return@createWordButton
                    secondSelected?.setStyle(defaultStyle)
                    secondSelected = button
                    button.setStyle(selectedStyle)
                    // Same as on the left, so tapping right then left also completes a pick.
                    firstSelected?.let { checkMatch(it, button) }
                }
            )
        }
    }

    /**
     * Builds a full-width button 80 units tall with side and vertical margins; the listener
     * receives the button itself, so one lambda can serve any row.
     */
    fun createWordButton(text: String, listener: (ThreeDButton) -> Unit): ThreeDButton {
        val button = ThreeDButton(context).apply {
            setText(text)
            setStyle(defaultStyle)
            layoutParams = e_2(
                ViewGroup.LayoutParams.MATCH_PARENT,
                d_2.h(context, 80).toInt()
            ).apply {
                setMargins(
                    d_2.h(context, 8).toInt(),
                    d_2.h(context, 6).toInt(),
                    d_2.h(context, 8).toInt(),
                    d_2.h(context, 6).toInt()
                )
            }
        }

        // Disabled buttons are skipped by the isEnabled guard inside the listeners passed in by
        // setPractice.
        button.setOnClickListener { listener(button) }
        return button
    }

    /**
     * Restyles and re-enables every ThreeDButton child in both columns; children of any other type
     * are skipped by the safe cast.
     */
    private fun applyStyleToAll(style: ButtonStyle) {
        for (i in 0 until flexLeft.childCount) {
            (flexLeft.getChildAt(i) as? ThreeDButton)?.apply {
                setStyle(style)
                isEnabled = true
                isClickable = true
            }
        }
        for (i in 0 until flexRight.childCount) {
            (flexRight.getChildAt(i) as? ThreeDButton)?.apply {
                setStyle(style)
                isEnabled = true
                isClickable = true
            }
        }
    }

    // The first button carries the word, the second one its pair.
    fun checkMatch(first: ThreeDButton, second: ThreeDButton) {
        // firstOrNull means a word that appears twice always resolves to its first entry. An
        // unknown word gives null, and a String never equals null, so that case counts as wrong.
        val selectedLeft = first.getText().toString()
        val selectedRight = second.getText().toString()
        val item = pairs.firstOrNull { it["word"] == selectedLeft }
        val isCorrect = selectedRight == item?.get("pair")

        // Selection is cleared right away so the next pick starts fresh while this pair's 600 ms
        // feedback is still running.
        first.isClickable = false
        second.isClickable = false
        firstSelected = null
        secondSelected = null

        if (isCorrect) {
            first.setStyle(correctStyle)
            second.setStyle(correctStyle)
            // Correct: both buttons stay green for 600 ms before markPairMatched disables and
            // counts them.
            handler.postDelayed({
                markPairMatched(first, second)
            }, 600)
        } else {
            first.setStyle(wrongStyle)
            second.setStyle(wrongStyle)
            // Wrong: after 600 ms both buttons turn clickable again and go back to the default
            // style; the sound and vibration play at once, not after the delay.
            handler.postDelayed({
                first.isClickable = true
                second.isClickable = true
                first.setStyle(defaultStyle)
                second.setStyle(defaultStyle)
            }, 600)
            playErrorFeedback()
        }
    }

    /**
     * Disabling makes later taps on these buttons return early in their listeners. With 3 pairs
     * the count goes 1, 2, 3, and only the third call enables the check button. An empty pairs
     * list keeps it off because of the pairCount > 0 test.
     */
    internal fun markPairMatched(a: ThreeDButton, b: ThreeDButton) {
        a.isEnabled = false
        b.isEnabled = false
        a.setStyle(resetStyle)
        b.setStyle(resetStyle)
        matchedCount++
        setCheckButtonEnabled(matchedCount == pairCount && pairCount > 0)
    }

    /**
     * Layout and redraw are requested after the style change, since the new style can change the
     * button's size and colours.
     */
    private fun setCheckButtonEnabled(enabled: Boolean) {
        btnCheck.isEnabled = enabled
        btnCheck.setStyle(if (enabled) enabledCheckStyle else disabledCheckStyle)
        btnCheck.requestLayout()
        btnCheck.invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // SupervisorJob lets one collector fail without cancelling the other, and Main.immediate
        // writes the flags on the UI thread.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        scopeHolder = scope
        scopeJob = scope.launch {
            launch {
                // collectLatest keeps only the newest value, which is simply copied into the flag
                // that playErrorFeedback reads.
                settingsStore.soundEnabledFlow.collectLatest { value ->
                    soundEnabled = value
                }
            }
            launch {
                settingsStore.vibrationEnabledFlow.collectLatest { value ->
                    vibrationEnabled = value
                }
            }
        }
    }

    /**
     * Stops the settings collectors and releases any error sound still held, so nothing keeps
     * running after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scopeJob?.cancel()
        scopeHolder?.cancel()
        scopeJob = null
        scopeHolder = null
        mediaPlayer?.let {
            // stop can throw in some player states, so it is wrapped in runCatching and release
            // still runs.
            runCatching { it.stop() }
            it.release()
        }
        mediaPlayer = null
    }

    private fun playClickFeedback() {
        onNextFeedbackListener?.invoke()
    }

    /**
     * Each wrong pick creates a new player, which releases itself and clears the field when
     * playback ends.
     */
    private fun playErrorFeedback() {
        if (soundEnabled) {
            mediaPlayer = MediaPlayer.create(context, R.raw.wrong_select_sound).apply {
                setOnCompletionListener { player ->
                    player.release()
                    mediaPlayer = null
                }
                start()
            }
        }
        if (vibrationEnabled) {
            performVibration()
        }
    }

    /**
     * A 130 ms one-shot vibration at default amplitude. Android 12 and later go through
     * VibratorManager, older versions through the Vibrator service. Errors such as a missing
     * permission are swallowed by runCatching.
     */
    private fun performVibration() {
        val v = context ?: return
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibMgr = v.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                val vib = vibMgr.defaultVibrator
                if (vib.hasVibrator()) {
                    val effect = VibrationEffect.createOneShot(130, VibrationEffect.DEFAULT_AMPLITUDE)
                    vib.vibrate(effect)
                }
            } else {
                @Suppress("DEPRECATION")
                val vib = v.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                if (vib.hasVibrator()) {
                    val effect = VibrationEffect.createOneShot(130, VibrationEffect.DEFAULT_AMPLITUDE)
                    vib.vibrate(effect)
                }
            }
        }
    }

    companion object {
        /** Marks a correctly matched pair (left button, view, right button) as done. */
        @JvmStatic
        fun markPairMatched(first: ThreeDButton, view: MatchPracticeView, second: ThreeDButton) {
            // Static entry point for Java callers; the view comes between the two buttons, which
            // are passed on in left, right order.
            view.markPairMatched(first, second)
        }
    }
}
