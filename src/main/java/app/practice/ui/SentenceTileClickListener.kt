/*
 * Handles taps on a word button of PracticeOrderSentenceView. The action given at construction
 * picks the behaviour: 1 sends a placed button back to the pool, and any other value places it
 * through addWordToSentence. Removal edits the view's rows, rowButtons, placeholders and wordPool
 * directly, pulls each later word one row up to close the gap, then refreshes the check button.
 * Each move puts a new listener on the button, so its next tap does the opposite move.
 */
package app.practice.ui

import android.util.Log
import android.view.View
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton

class SentenceTileClickListener(
    private val sentenceView: PracticeOrderSentenceView,
    private val wordButton: MaterialButton,
    private val action: Int
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> sentenceView.addWordToSentence(wordButton)
            1 -> { // REMOVE: تبدیل SentenceWord -> WordTile
                // دسترسی مستقیم به placeholders و wordPool
                val localPlaceholders = sentenceView.placeholders
                val localWordPool = sentenceView.wordPool
                val localRows = sentenceView.rows
                val localRowButtons = sentenceView.rowButtons // دسترسی مستقیم

                // Finds the row holding this button. If there is none, the tap does nothing.
                val rowEntry = localRowButtons.entries.find { it.value == wordButton }
                if (rowEntry != null) {
                    val rowContainer = rowEntry.key ?: return

                    // 1. حذف از ردیف و نقشه
                    rowContainer.removeView(wordButton)
                    localRowButtons.remove(rowContainer)
                    // The index is read before any row is removed, so it still points at the
                    // emptied slot.
                    val rowIndex = localRows.indexOf(rowContainer)

                    // 2. حذف ردیف خالی
                    val isLastRow = rowIndex >= sentenceView.answers.size
                    if (isLastRow) {
                        sentenceView.sentenceContainer.removeView(rowContainer)
                        localRows.remove(rowContainer)
                    }

                    // 3. بازگرداندن به WordPool
                    val originalIndex = sentenceView.originalIndices[wordButton]
                    val placeholder = localPlaceholders[wordButton]

                    // Restores the button at its recorded index only when both an index and a
                    // placeholder still in the pool exist. The placeholder is removed first so
                    // that position becomes free.
                    if (originalIndex != null && placeholder != null && localWordPool.indexOfChild(
                            placeholder
                        ) != -1
                    ) {
                        localWordPool.removeView(placeholder)

                        val layoutParams =
                            FlexboxLayout.LayoutParams(
                                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                                FlexboxLayout.LayoutParams.WRAP_CONTENT
                            )
                                .apply { setMargins(8, 4, 8, 4) }
                        // Pool margins of 8, 4, 8, 4 replace the row's FrameLayout params.
                        wordButton.layoutParams = layoutParams
                        wordButton.minWidth = 0
                        wordButton.minHeight = 0
                        localWordPool.addView(wordButton, originalIndex)

                        // Action 2 makes the next tap place the button again.
                        wordButton.setOnClickListener(
                            SentenceTileClickListener(
                                sentenceView,
                                wordButton,
                                2
                            )
                        )
                        // پاک کردن placeholder بعد از استفاده
                        localPlaceholders.remove(wordButton)
                    } else {
                        Log.w(
                            "PracticeOrderSentenceView",
                            "Original position/placeholder not found for ${wordButton.text}. Adding to end."
                        )
                        // Fallback path: the button is appended at the pool's end, and its
                        // placeholder entry is still dropped.
                        val layoutParams =
                            FlexboxLayout.LayoutParams(
                                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                                FlexboxLayout.LayoutParams.WRAP_CONTENT
                            )
                                .apply { setMargins(8, 4, 8, 4) }
                        wordButton.layoutParams = layoutParams
                        wordButton.minWidth = 0
                        wordButton.minHeight = 0
                        localWordPool.addView(wordButton)
                        wordButton.setOnClickListener(
                            SentenceTileClickListener(
                                sentenceView,
                                wordButton,
                                3
                            )
                        )
                        localPlaceholders.remove(wordButton)
                    }

                    // 4. کشیدن کلمات بعدی (اگر ردیف حذف نشده)
                    if (!isLastRow) {
                        // Shifts words up to close the gap. Each pass moves the next row's word
                        // into the current row and stops at the first empty row or at index
                        // answers.size. For example, rows A, removed, C, D become A, C, D, empty.
                        for (i in rowIndex..<localRows.size - 1) {
                            val currentRow = localRows[i]
                            val nextRowIndex = i + 1
                            if (nextRowIndex < localRows.size) {
                                val nextRow = localRows[nextRowIndex]
                                if (localRows.indexOf(nextRow) < sentenceView.answers.size) {
                                    if (nextRow.childCount > 0) {
                                        val wordToMove = nextRow.getChildAt(0) as MaterialButton
                                        nextRow.removeView(wordToMove)
                                        currentRow.addView(wordToMove)
                                        // rowButtons follows each move so later lookups find the
                                        // word in its new row.
                                        localRowButtons[localRows[i]] = wordToMove
                                        localRowButtons.remove(nextRow)
                                    } else break
                                } else break
                            } else break
                        }
                    }

                    // 5. آپدیت UI
                    sentenceView.updateCheckButton()
                }
            }
            // Actions 0 and 2, and any other value, all place the button.
            2 -> sentenceView.addWordToSentence(wordButton)
            else -> sentenceView.addWordToSentence(wordButton)
        }

    }
}
