/*
 * Spelling page built on PracticeItemView. Tapping a letter button puts a text tile in the first
 * empty slot and hides the button; tapping that tile empties the slot and shows the button again.
 * placedLetters and usedButtons always change together, both on placement and on undo. Every
 * change calls updateSubmitState, so the check button is enabled only while every slot holds a
 * letter.
 */
package app.views

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton

/**
 * Spell the answer: letter buttons go into the slots in tap order, a tapped slot gives its letter
 * back. The answer is right when the slots read the answer's letters in order.
 */
class PracticeImageOrderView(context: Context) : PracticeItemView(context) {

    val transcriptView = TextView(context).apply { textSize = 16f }
    /**
     * The answer letters in order, compared slot by slot in isAnswerCorrect.
     */
    var correctLetters: List<String> = emptyList()
    var letters: List<String> = emptyList()
    val slotContainer = FlexboxLayout(context).apply { flexWrap = FlexWrap.WRAP }
    val letterContainer = FlexboxLayout(context).apply { flexWrap = FlexWrap.WRAP }
    /**
     * The answer slots in fill order; their count is the number of letters the answer needs.
     */
    val slots = mutableListOf<FrameLayout>()
    /** slot -> the letter button placed in it */
    val placedLetters = mutableMapOf<FrameLayout, MaterialButton>()
    val buttonIndexes = mutableMapOf<MaterialButton, Int>()
    val usedButtons = mutableSetOf<MaterialButton>()

    init {
        addView(transcriptView)
        addView(slotContainer)
        addView(letterContainer)
        // Added after both letter rows, so the check button sits below them.
        addSubmitButton()
    }

    fun onLetterClicked(button: MaterialButton) {
        // A button that already sits in a slot is ignored, so one letter can't fill two slots.
        if (button in usedButtons) return
        // Slots fill in list order, and the tap does nothing when none is free. For example, with
        // slots A, B and C filled and B then emptied, the next letter goes into B.
        val slot = slots.firstOrNull { it !in placedLetters } ?: return
        val tile = TextView(context).apply {
            text = button.text
            textSize = 18f
            gravity = Gravity.CENTER
            minWidth = dp(35)
        }
        // The listener captures this slot and this button, so it undoes exactly this placement.
        tile.setOnClickListener {
            slot.removeAllViews()
            placedLetters.remove(slot)
            usedButtons.remove(button)
            button.visibility = View.VISIBLE
            updateSubmitState()
        }
        slot.addView(tile, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT))
        placedLetters[slot] = button
        usedButtons.add(button)
        // INVISIBLE rather than GONE keeps the button's space in the letter row, so the other
        // letters don't shift.
        button.visibility = View.INVISIBLE
        updateSubmitState()
    }

    /**
     * An empty slot list never counts as complete, so a page with no slots keeps the check button
     * disabled.
     */
    override fun isAnswerComplete(): Boolean = slots.isNotEmpty() && slots.all { it in placedLetters }

    /**
     * Reads each slot's button text in slot order, with null for an empty slot, and compares the
     * list to correctLetters by equality. Slots holding C, A, T match only [C, A, T], and a list
     * of a different length never matches.
     */
    override fun isAnswerCorrect(): Boolean =
        slots.map { placedLetters[it]?.text?.toString() } == correctLetters
}
