package app.practice.ui

import android.util.Log
import android.view.View
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton

/**
 * The same tap logic as the sentence listener, but for PracticeOrderWordView. Action 1 returns a
 * placed word to the pool, and any other action places it.
 */
class WordTileClickListener(
    private val wordView: PracticeOrderWordView,
    private val wordButton: MaterialButton,
    private val action: Int
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> wordView.placeWord(wordButton)
            1 -> { // REMOVE: تبدیل SentenceWord -> WordTile
                // Directly access placeholders and wordPool
                val localPlaceholders = wordView.placeholders
                val localWordPool = wordView.wordPool
                val localRows = wordView.rows
                val localRowButtons = wordView.rowButtons


                // The row is found by its value in the map. A button held by no row makes the tap
                // a no-op.
                val rowEntry = localRowButtons.entries.find { it.value == wordButton }
                if (rowEntry != null) {
                    val rowContainer = rowEntry.key ?: return

                    // 1. حذف از ردیف و نقشه
                    rowContainer.removeView(wordButton)
                    localRowButtons.remove(rowContainer)
                    val rowIndex = localRows.indexOf(rowContainer) // Index of the row in the 'rows' list

                    // 2. حذف ردیف خالی
                    val isVisibleRow = rowIndex < wordView.answers.size
                    if (!isVisibleRow) {
                        wordView.sentenceContainer.removeView(rowContainer)
                        localRows.remove(rowContainer) // Removed from the 'rows' list
                    }

                    // 3. بازگرداندن به WordPool
                    val originalIndex = wordView.originalIndices[wordButton]
                    val placeholder = localPlaceholders[wordButton]

                    // The old slot is restored only when both the index and the placeholder are
                    // still present. Otherwise the button is appended at the end.
                    if (originalIndex != null && placeholder != null && localWordPool.indexOfChild(placeholder) != -1) {
                        localWordPool.removeView(placeholder)

                        val layoutParams =
                            FlexboxLayout.LayoutParams(
                                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                                FlexboxLayout.LayoutParams.WRAP_CONTENT
                            ).apply { setMargins(8, 4, 8, 4) }
                        wordButton.layoutParams = layoutParams
                        wordButton.minWidth = 0
                        wordButton.minHeight = 0
                        // The placeholder is already gone, so originalIndex must be within
                        // 0..childCount, or addView throws.
                        localWordPool.addView(wordButton, originalIndex)

                        // When it goes back to the pool, its click listener should be WordTileClickListener with action 2
                        wordButton.setOnClickListener(
                            WordTileClickListener(
                                wordView,
                                wordButton,
                                2
                            )
                        )
                        // پاک کردن placeholder بعد از استفاده
                        localPlaceholders.remove(wordButton)
                    } else {
                        Log.w(
                            "PracticeOrderWordView",
                            "Original position or placeholder not found for ${wordButton.text}. Adding to end of pool."
                        )
                        val layoutParams =
                            FlexboxLayout.LayoutParams(
                                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                                FlexboxLayout.LayoutParams.WRAP_CONTENT
                            ).apply { setMargins(8, 4, 8, 4) }
                        wordButton.layoutParams = layoutParams
                        wordButton.minWidth = 0
                        wordButton.minHeight = 0
                        localWordPool.addView(wordButton) // Add to the end
                        // When it goes back to the pool (fallback), its click listener should be WordTileClickListener with action 3
                        wordButton.setOnClickListener(
                            WordTileClickListener(
                                wordView,
                                wordButton,
                                3
                            )
                        )
                        localPlaceholders.remove(wordButton) // Still remove from map
                    }

                    // 4. کشیدن کلمات بعدی (اگر ردیف حذف نشده)
                    if (isVisibleRow) { // If it's not the removed row

                        // This shifts each later row's word up by one, so filled rows stay
                        // contiguous: [A][B][C] becomes [B][C][ ] when A is removed. Unlike the
                        // sentence listener, it does not stop at answers.size, only at an empty
                        // next row.
                        for (i in rowIndex..<localRows.size - 1) {
                            val currentRow = localRows[i]
                            val nextRowIndex = i + 1
                            if (nextRowIndex < localRows.size) {
                                val nextRow = localRows[nextRowIndex]
                                if (nextRow.childCount > 0) {
                                    // The cast relies on rows holding only MaterialButtons placed
                                    // by placeWord.
                                    val wordToMove = nextRow.getChildAt(0) as MaterialButton
                                    nextRow.removeView(wordToMove)
                                    // Add wordToMove to currentRow
                                    currentRow.addView(wordToMove)
                                    localRowButtons[localRows[i]] = wordToMove // Update map for currentRow
                                    localRowButtons.remove(nextRow) // Remove nextRow from map as it's empty
                                } else break // nextRow is empty, stop
                            } else break // No more next rows
                        }
                    }

                    // 5. آپدیت UI
                    wordView.updateCheckButton()
                }
            }
            2 -> wordView.placeWord(wordButton)
            else -> wordView.placeWord(wordButton)
        }

    }
}
