/*
 * Runs a word-ordering exercise with the same mechanics as the sentence view but without audio.
 * placeWord moves a pool button into the first empty row slot, or into a new row, leaves a
 * same-sized placeholder behind and gives the button a WordTileClickListener that undoes the move.
 * The check button turns on once two rows hold words, compares the row texts in order with answers
 * and reports through onPracticeResult. rows, rowButtons, placeholders and originalIndices are
 * read and changed by that listener, so they must stay in step with the views.
 */
package app.practice.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import button.ButtonStyle
import app.base.ComponentHost
import ir.zalrotec.R
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton

class PracticeOrderWordView(ctx: Context) : ConstraintLayout(ctx, null), ComponentHost {

    /**
     * Must run before the findViewById initializers below, since they execute in declaration
     * order.
     */
    init {
        inflate(ctx, R.layout.question_type_order_word, this)
    }

    internal val sentenceContainer: FlexboxLayout = findViewById(R.id.sentenceFlexboxLayout)

    internal val wordPool: FlexboxLayout = findViewById(R.id.word_pool_container_order)
    private val checkButton: ThreeDButton = findViewById(R.id.btn_check_order)
    private val titleView: TextView = findViewById(R.id.titleTextView)
    private val subtitleView: TextView = findViewById(R.id.subtitleTextView)
    /**
     * Row slots in on-screen order. The listener compares a row's index here with answers.size to
     * decide whether an emptied row stays.
     */
    internal val rows = mutableListOf<FrameLayout>()
    /**
     * Maps each filled row to its button. placeWord checks the values so one button is never
     * placed twice.
     */
    internal val rowButtons = mutableMapOf<FrameLayout, MaterialButton>()
    /**
     * Records pool positions for returning buttons. The listener appends a button at the pool's
     * end when it has no entry.
     */
    internal val originalIndices = mutableMapOf<MaterialButton, Int>()
    internal val placeholders = mutableMapOf<MaterialButton, View>()
    private val disabledButtonStyle: ButtonStyle
    private val enabledButtonStyle: ButtonStyle

    // Implementation of ComponentHost
    override var onPracticeResult: ((isCorrect: Boolean) -> Unit)? = null

    var fragmentManager: FragmentManager? = null

    var onNextFeedbackListener: (() -> Unit)? = null
    internal var answers: List<String> = emptyList() // Internal for access from listener
    internal var placeholder: List<Any> =
        emptyList() // Internal for access from listener

    /**
     * Both styles share sizes, font and shape and differ only in colours. Here the sizes are pixel
     * values converted to floats.
     */
    init {
        // آماده‌سازی استایل دکمه‌ها

        val corner = dpToPx(16).toFloat()
        val strokeW = dpToPx(4).toFloat()
        val bottomW = dpToPx(10).toFloat()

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
        checkButton.isEnabled = false
        checkButton.setOnClickListener {
            // Empty rows drop out through mapNotNull. The rest must equal answers element by
            // element; for example, [go, home] against [go, home] reports true.
            val userOrder =
                rows.mapNotNull { row -> (row.getChildAt(0) as? MaterialButton)?.text?.toString() }
            onPracticeResult?.invoke(userOrder == answers)
        }
    }

    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Expects a direct child of wordPool with FlexboxLayout.LayoutParams. A button that is already
     * in a row, or is outside the pool, is left alone.
     */
    internal fun placeWord(wordButton: MaterialButton) {
        if (rowButtons.containsValue(wordButton)) {
            return
        }

        val wordButtonIndex = wordPool.indexOfChild(wordButton)
        if (wordButtonIndex == -1) return


        // Has the same size and margins as the button, so the pool does not reflow while the
        // button is away.
        val placeholder = View(context).apply {

            val lp = FlexboxLayout.LayoutParams(
                wordButton.width,
                wordButton.height
            )
                .apply {
                    setMargins(
                        (wordButton.layoutParams as FlexboxLayout.LayoutParams).leftMargin,
                        (wordButton.layoutParams as FlexboxLayout.LayoutParams).topMargin,
                        (wordButton.layoutParams as FlexboxLayout.LayoutParams).rightMargin,
                        (wordButton.layoutParams as FlexboxLayout.LayoutParams).bottomMargin
                    )
                }
            layoutParams = lp
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = dpToPx(4).toFloat()
                setColor(context.getColor(R.color.btn_disabled_side))
            }
        }

        // Inserting at the same index keeps every other pool button in place.
        wordPool.removeViewAt(wordButtonIndex)
        wordPool.addView(placeholder, wordButtonIndex)
        placeholders[wordButton] = placeholder


        val newSentenceRowHeight = dpToPx(50)
        // The first empty row is used. When none is empty, a 50 dp row is appended to the
        // container and to rows together.
        var targetRow: FrameLayout? = rows.find { row -> row.childCount == 0 }

        if (targetRow == null) {
            targetRow = FrameLayout(context).apply {
                val rowLp = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    newSentenceRowHeight
                )
                    .apply {
                        setMargins(0, 2, 0, 2)
                    }
                layoutParams = rowLp
            }
            sentenceContainer.addView(targetRow)
            rows.add(targetRow)
        }

        val wordLp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            .apply { setMargins(4, 3, 4, 3) }
        // FrameLayout params replace the pool's Flexbox params now that the parent is a row.
        wordButton.layoutParams = wordLp
        wordButton.minWidth = 0
        wordButton.minHeight = 0
        targetRow!!.addView(wordButton)
        rowButtons[targetRow] = wordButton

        // Action 1 makes the next tap send the button back to the pool.
        wordButton.setOnClickListener(WordTileClickListener(this, wordButton, 1))
        updateCheckButton()
    }

    internal fun updateCheckButton() {
        val filledRowsCount = rows.count { row -> row.childCount > 0 }
        // Needs two filled rows, however long the answer is.
        val hasMinWords = filledRowsCount >= 2
        val shouldBeEnabled = hasMinWords

        checkButton.isEnabled = shouldBeEnabled
        val targetStyle = if (shouldBeEnabled) enabledButtonStyle else disabledButtonStyle
        checkButton.setStyle(targetStyle)
        // Asks for a new layout and redraw after the style swap.
        checkButton.requestLayout()
        checkButton.invalidate()
    }
}
