package app.practice.ui

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.views.PracticeItemView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import ir.zalrotec.R

/**
 * Sentences with blanks (%answerN%) and a pool of word buttons. A tapped word moves into the
 * selected blank (or the first empty one), leaving a same-size gap in the pool; a tapped filled
 * blank sends its word back (ClickDispatcher). The answer is right when every blank holds the
 * word of its key.
 */
class SentenceBuilderView(context: Context) : PracticeItemView(context) {

    val promptView = TextView(context).apply { textSize = 18f }
    var transcriptRows: List<Map<String, String>> = emptyList()
    var answers: Map<String, String> = emptyMap()
    val sentenceContainer = FlexboxLayout(context).apply { flexWrap = FlexWrap.WRAP }
    val blankViews = mutableListOf<TextView>()
    val wordContainer = FlexboxLayout(context).apply { flexWrap = FlexWrap.WRAP }
    /** The pool the word buttons live in and go back to. */
    @JvmField
    val answerContainer: ViewGroup = wordContainer
    val wordButtons = mutableMapOf<String, MaterialButton>()
    /** word -> its button, for the blanks that give a word back */
    @JvmField
    val slotsByWord: MutableMap<String, MaterialButton> = wordButtons
    /** word -> the gap left in the pool while the word sits in a blank */
    @JvmField
    val replacementViews = mutableMapOf<String, View>()
    val wordIndexes = mutableMapOf<String, Int>()
    /** blank key -> the word placed in it */
    val filledBlanks = mutableMapOf<String, String>()
    /** The same map, read when the sentence is shown with its words filled in. */
    @JvmField
    val wordReplacements: MutableMap<String, String> = filledBlanks
    @JvmField
    val blankPlaceholder = "______"
    private var selectedBlank: TextView? = null

    init {
        addView(promptView)
        addView(sentenceContainer)
        addView(wordContainer)
        addSubmitButton()
    }

    private fun keyOf(blank: TextView): String = blank.getTag(BLANK_KEY_TAG) as String

    /** An empty blank becomes the target of the next word; a filled one gives its word back. */
    fun onBlankClicked(blank: TextView, key: String) {
        if (filledBlanks.containsKey(key)) {
            filledBlanks.remove(key)
            ClickDispatcher(blank, this, blank.text.toString()).onClick(blank)
            return
        }
        selectedBlank?.isSelected = false
        selectedBlank = blank
        blank.isSelected = true
    }

    fun onWordClicked(button: MaterialButton) = onButtonClicked(button)

    fun onButtonClicked(button: MaterialButton) {
        val target = selectedBlank?.takeIf { !filledBlanks.containsKey(keyOf(it)) }
            ?: blankViews.firstOrNull { !filledBlanks.containsKey(keyOf(it)) }
            ?: return
        val word = button.text.toString()
        val index = answerContainer.indexOfChild(button)
        if (index != -1) {
            val gap = View(context)
            gap.layoutParams = FlexboxLayout.LayoutParams(button.width, button.height)
            answerContainer.removeViewAt(index)
            answerContainer.addView(gap, index)
            replacementViews[word] = gap
        }
        filledBlanks[keyOf(target)] = word
        target.text = word
        target.setTag(R.id.practice_tag_word, word)
        target.setTextColor(Color.BLACK)
        target.isSelected = false
        selectedBlank = null
        updateSubmitState()
    }

    override fun isAnswerComplete(): Boolean =
        blankViews.isNotEmpty() && blankViews.all { filledBlanks.containsKey(keyOf(it)) }

    override fun isAnswerCorrect(): Boolean =
        blankViews.all { blank -> filledBlanks[keyOf(blank)]?.trim() == answers[keyOf(blank)]?.trim() }

    companion object {
        /** Tag id the fragment sets on each blank: its key. */
        const val BLANK_KEY_TAG = 2131362676
    }
}
