/*
 * Adds a word to the Leitner box or removes it from the box, depending on isRemoval. It then
 * updates the adapter's checkmark, shows a Persian confirmation toast and records study time
 * through LeitnerNotifier. Any exception shows a failure toast instead, and steps finished before
 * the exception are not undone.
 */
package vocabulary.coroutines

import ir.zalrotec.data.local.table.*
import android.widget.Toast
import app.reading.sync.LeitnerNotifier
import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment

internal suspend fun VocabularyFragment.ToggleLeitnerItemAction(isRemoval: Boolean, itemId: Int) {
                    try {
                        if (isRemoval) {
                            leitnerRepository.deleteItem(itemId)
                            // The adapter is updated only after the delete returns, so a failed
                            // delete leaves the checkmark as it was.
                            adapter.setLeitnerChecked(itemId, false)
                            Toast.makeText(requireContext(), "واژه از جعبه لایتنر حذف شد", Toast.LENGTH_SHORT).show()
                            LeitnerNotifier.rememberStudyTime(requireContext())
                        } else {
                            // Each Date() is taken at its own call, so both hold the current time.
                            leitnerRepository.dao.add(itemId, java.util.Date(), java.util.Date())
                            adapter.setLeitnerChecked(itemId, true)
                            Toast.makeText(requireContext(), "واژه به جعبه لایتنر اضافه شد", Toast.LENGTH_SHORT).show()
                            LeitnerNotifier.rememberStudyTime(requireContext())
                        }
                    } catch (e: Exception) {
                        Toast.makeText(requireContext(), "عملیات ناموفق بود", Toast.LENGTH_SHORT).show()
                    }
                }
