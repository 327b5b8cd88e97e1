/*
 * Runs a sentence-ordering exercise. Word buttons move from the pool container into one-word row
 * slots in the sentence container, and the check button compares the rows' texts, top to bottom,
 * with answers and reports the outcome through onPracticeResult. addWordToSentence leaves a
 * same-sized placeholder where the button stood, fills the first empty row or appends a new one,
 * and gives the button a SentenceTileClickListener that undoes the move on its next tap. rows,
 * rowButtons, placeholders and originalIndices are shared with that listener and must stay in step
 * with the views. An optional ExoPlayer plays audioUri by itself at most once, on activation, and
 * the play button can replay it.
 */
package app.practice.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.d_2
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import app.base.Activable
import button.ButtonStyle
import app.base.ComponentHost
import ir.zalrotec.R
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton

class PracticeOrderSentenceView(ctx: Context) :
    ConstraintLayout(ctx, null),
    ComponentHost,
    Activable {

    /**
     * This must stay the first initializer. Kotlin runs property initializers and init blocks in
     * declaration order, and the findViewById calls below would fail before the layout is inflated
     * into this view.
     */
    init {
        View.inflate(context, R.layout.question_type_order_sentence, this)
    }

    internal val titleView: TextView = findViewById(R.id.titleTextView)
    internal val sentenceContainer: FlexboxLayout = findViewById(R.id.sentenceFlexboxLayout)
    internal val wordPool: FlexboxLayout = findViewById(R.id.word_pool_container_order)
    private val checkButton: ThreeDButton = findViewById(R.id.btn_check_order)
    private val nextButton: ImageView = findViewById(R.id.btn_next)

    private val disabledButtonStyle: ButtonStyle
    private val enabledButtonStyle: ButtonStyle
    var fragmentManager: FragmentManager? = null
    override var onPracticeResult: ((isCorrect: Boolean) -> Unit)? = null

    var onNextFeedbackListener: (() -> Unit)? = null
    internal var answers: List<String> = emptyList()
    internal var placeholder: List<Any> = emptyList()

    // نگهداری سطرها
    internal val rows = mutableListOf<FrameLayout>()
    /**
     * Maps each filled row to the button inside it. addWordToSentence checks the values so a
     * button is never placed twice, and SentenceTileClickListener finds a tapped button's row
     * here.
     */
    internal val rowButtons = mutableMapOf<FrameLayout, MaterialButton>()
    /**
     * Records the pool position a button returns to. SentenceTileClickListener reads it and
     * appends the button at the pool's end when there is no entry.
     */
    internal val originalIndices = mutableMapOf<MaterialButton, Int>()
    /**
     * Holds the placeholder standing in the pool for each button that is now in a row. The entry
     * is dropped when the button goes back.
     */
    internal val placeholders =
        mutableMapOf<MaterialButton, View>() // View ساده برای placeholder
    @JvmField var player: ExoPlayer? = null
    @JvmField var audioUri: Uri? = null
    private var isActive = false
    /**
     * Set by the first auto-play and never cleared in this class, so setActive starts the clip by
     * itself at most once per view. After that only the audio button replays it.
     */
    private var hasPlayedAudio = false

    /**
     * Builds both styles before the check button is wired, so updateCheckButton can switch between
     * them. The two styles share text size, font, corner, stroke and bottom height and differ only
     * in colours.
     */
    init {
        // آماده‌سازی استایل دکمه‌ها
        val corner = d_2.h(context, 16)
        val strokeW = d_2.h(context, 4)
        val bottomW = d_2.h(context, 10)

        val disabledFrontColor = context.getColor(R.color.btn_disabled_front)
        val disabledBackColor = context.getColor(R.color.btn_immers_background)
        val disabledSide = context.getColor(R.color.btn_immers_background)

        disabledButtonStyle = ButtonStyle(
            frontColor = disabledFrontColor,
            backColor = disabledBackColor,
            textColor = disabledSide,
            textSize = 17.5f,
            fontRes = R.font.sb_rdd,
            cornerRadius = corner,
            strokeWidth = strokeW,
            bottomHeight = bottomW
        )

        val enabledFrontColor = context.getColor(R.color.btn_blue_front)
        val enabledBackColor = context.getColor(R.color.btn_blue_back)
        val enabledSideColor = context.getColor(android.R.color.white)

        enabledButtonStyle = ButtonStyle(
            frontColor = enabledFrontColor,
            backColor = enabledBackColor,
            textColor = enabledSideColor,
            textSize = 17.5f,
            fontRes = R.font.sb_rdd,
            cornerRadius = corner,
            strokeWidth = strokeW,
            bottomHeight = bottomW
        )

        // تنظیم اولیه دکمه بررسی
        checkButton.setStyle(disabledButtonStyle)
        // Starts disabled because no rows exist yet. updateCheckButton enables it once enough
        // words are placed.
        checkButton.isEnabled = false
        checkButton.setOnClickListener {
            // mapNotNull skips empty rows, so gaps are closed before the comparison. For example,
            // rows "I", empty, "here" give [I, here], and the result is true only if answers is
            // exactly that list, with the same strings in the same order.
            val userOrder =
                rows.mapNotNull { row -> (row.getChildAt(0) as? MaterialButton)?.text?.toString() }
            onPracticeResult?.invoke(userOrder == answers)
        }

        nextButton.setOnClickListener {
            onNextFeedbackListener?.invoke()
        }

    }

    private fun dpToPx(dp: Int): Int {
        // Rounds to the nearest pixel. For example, 50 dp at density 2.75 gives 137.5 + 0.5 = 138.
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }

    internal fun updateCheckButton() {
        val filledRowsCount =
            rows.count { row -> row.childCount > 0 } // تعداد سطرهایی که کلمه دارند
        // Enabled once at least two rows hold a word, whatever the number of answers. With one
        // word placed, the button stays disabled.
        val hasMinWords = filledRowsCount >= 2
        val shouldBeEnabled = hasMinWords

        checkButton.isEnabled = shouldBeEnabled

        val targetStyle = if (shouldBeEnabled) enabledButtonStyle else disabledButtonStyle

        checkButton.setStyle(targetStyle)
    }

    fun preparePlayer() {
        // Builds the player only when none exists. The listener keeps the play/pause icon in step
        // when playback starts or stops without a tap, for example when the clip ends.
        if (player == null) player = ExoPlayer.Builder(context).build().also {
            it.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) = updatePlayButton()
            })
        }
        // Each call stops the player and prepares the current audioUri again. With a null uri, the
        // call only creates the player.
        audioUri?.let {
            player?.apply {
                stop()
                setMediaItem(MediaItem.fromUri(it))
                prepare()
            }
        }
    }

    private fun startPlayback() {
        // Needs an active view and no earlier auto-play. seekTo(0) makes the clip start from the
        // beginning.
        if (isActive && !hasPlayedAudio) {
            hasPlayedAudio = true
            player?.seekTo(0)
            player?.play()
        }
    }


    /**
     * Moves a pool button into the first empty row slot, or into a new row appended at the end,
     * and leaves a placeholder in the pool. The button is expected to be a direct child of
     * wordPool with FlexboxLayout.LayoutParams, because their margins are copied.
     */
    internal fun addWordToSentence(wordButton: MaterialButton) {
        // بررسی cleaner: آیا دکمه از قبل در ردیفی وجود دارد؟
        if (rowButtons.containsValue(wordButton)) {
            return // اگر در ردیفی است، کاری نکن
        }

        // 1. ساخت placeholder برای حفظ layout
        val placeholder = View(context).apply {
            // Copies the button's measured size and margins so the pool keeps its flow while the
            // button is away. A button that has not been measured yet gives a 0×0 placeholder.
            val lp = FlexboxLayout.LayoutParams(
                wordButton.width,
                wordButton.height
            ).apply { setMargins((wordButton.layoutParams as FlexboxLayout.LayoutParams).leftMargin,
                (wordButton.layoutParams as FlexboxLayout.LayoutParams).topMargin,
                (wordButton.layoutParams as FlexboxLayout.LayoutParams).rightMargin,
                (wordButton.layoutParams as FlexboxLayout.LayoutParams).bottomMargin) }
            layoutParams = lp
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = dpToPx(4).toFloat()
                setColor(context.getColor(R.color.btn_disabled_side))
            }
        }

        // 2. قرار دادن placeholder در جای دکمه در ظرف
        val wordIndex = wordPool.indexOfChild(wordButton)
        if (wordIndex == -1) return // اگر دکمه در ظرف نیست (اتفاقی افتاده)

        // Swapping at the same index keeps the pool's order, so the placeholder marks the spot the
        // button came from.
        wordPool.removeViewAt(wordIndex)
        wordPool.addView(placeholder, wordIndex)
        placeholders[wordButton] = placeholder // ذخیره placeholder برای بازگردانی

        // 3. پیدا کردن ردیف بعدی خالی یا ساختن یکی جدید
        val newSentenceRowHeight = dpToPx(50)
        // Reuses the first empty row so gaps fill before the sentence grows. For example, with
        // rows "I", empty, "here", the next word goes into the second row.
        var targetRow: FrameLayout? = rows.find { row -> row.childCount == 0 }

        // A new row is appended to sentenceContainer and to rows together, which keeps their
        // orders in step. Its height is 50 dp converted to pixels.
        if (targetRow == null) {
            targetRow = FrameLayout(context).apply {
                val rowLp = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    newSentenceRowHeight
                ).apply { setMargins(0, 2, 0, 2) }
                layoutParams = rowLp
            }
            sentenceContainer.addView(targetRow)
            rows.add(targetRow) // اضافه کردن به لیست سطرها
        }

        // 4. افزودن دکمه کلمه به ردیف هدف
        val wordLp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply { setMargins(4, 3, 4, 3) }
        // FrameLayout params replace the pool's Flexbox params because the parent is now a row.
        // The zero minimums let the button shrink to its content.
        wordButton.layoutParams = wordLp
        wordButton.minWidth = 0
        wordButton.minHeight = 0
        targetRow!!.addView(wordButton)
        // SentenceTileClickListener searches this entry to find the row when the word is removed.
        rowButtons[targetRow] = wordButton // ذخیره دکمه در ردیف

        // 5. آپدیت listener دکمه کلمه (برای بازگردانی)
        wordButton.setOnClickListener(SentenceTileClickListener(this, wordButton, 1))

        // 6. آپدیت وضعیت دکمه بررسی
        updateCheckButton()
    }

    /**
     * Releasing frees the player's resources. Setting it to null lets preparePlayer build a new
     * player if the view is attached and activated again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        player?.release()
        player = null
    }

    /**
     * Activation prepares the audio and tries auto-play only when a uri is set. Deactivation
     * pauses without releasing, so the audio button can resume playback later.
     */
    override fun setActive(isActive: Boolean) {
        this.isActive = isActive

        if (this.isActive) {

            if (audioUri != null) {
                preparePlayer()
                startPlayback()
            }


        } else {
            player?.pause()
        }
    }

    /** The sentence's words in order; the check compares the rows with them. */
    internal var correctWords: List<String>
        get() = answers
        set(value) {
            answers = value
        }
    /** Every word offered in the pool, the sentence's words among them. */
    internal var words: List<String> = emptyList()
    /**
     * These aliases return the same containers and collections as the fields above, so a change
     * through either name changes the same state.
     */
    internal val slotContainer: FlexboxLayout get() = sentenceContainer
    internal val wordContainer: FlexboxLayout get() = wordPool
    internal val slots: MutableList<FrameLayout> get() = rows
    internal val placedWords: MutableMap<FrameLayout, MaterialButton> get() = rowButtons
    internal val buttonIndexes: MutableMap<MaterialButton, Int> get() = originalIndices
    internal val usedButtons: MutableMap<MaterialButton, View> get() = placeholders
    internal var isChecked = false
    internal val audioButton: ImageView = findViewById(R.id.playPauseButton)

    /**
     * This block must stay after audioButton's declaration. A tap pauses a playing clip and
     * otherwise restarts it from 0. With no player, the tap only refreshes the icon.
     */
    init {
        audioButton.setOnClickListener {
            player?.let { if (it.isPlaying) it.pause() else { it.seekTo(0); it.play() } }
            updatePlayButton()
        }
    }

    internal fun dp(value: Int): Int = dpToPx(value)

    /**
     * These forwarders run the same logic as addWordToSentence and updateCheckButton.
     */
    internal fun onWordClicked(button: MaterialButton) = addWordToSentence(button)

    internal fun updateSubmitState() = updateCheckButton()

    /**
     * Shows the pause icon only while the player is playing. It shows the play icon in every other
     * case, including when there is no player.
     */
    internal fun updatePlayButton() {
        audioButton.setImageResource(
            if (player?.isPlaying == true) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
        )
    }
}
