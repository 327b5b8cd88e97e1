/*
 * Routes flow emissions to one handler picked by the kind fixed at construction: kinds 0 to 13
 * have their own branches and any other kind falls back to VocabularyViewModel. Each branch casts
 * both the emitted value and the target to the types it expects, so a kind paired with the wrong
 * target throws ClassCastException on the first emission. Callers such as AdapterCollector create
 * one instance per collect call. Most branches push lists into adapters or write state holders. A
 * few also reset cached counters or swap the player's audio source when their input changes.
 */
package app.dispatch

import android.view.View
import android.widget.Toast
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.control.ControlRefreshTask
import app.control.ControlViewModel
import app.lesson.ResultMapper
import app.ui.adapter.HeaderItem
import app.ui.adapter.LessonGrammarRow
import app.ui.adapter.VocabItem
import app.playersync.PlayerProgressViewModel
import app.profile.ErrorResult
import app.profile.Idle as ProfileLoading
import app.profile.ProfileResult
import app.profile.Loading as ProfileSaving
import app.profile.SuccessResult
import lessondetail.LessonDetailViewModel
import app.session.SessionEnded
import app.flow.SessionViewModel
import app.streak.calendar.StreakViewModel
import app.lesson2.M as persianDigits
import vocabulary.coroutines.VocabularyViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import ir.zalrotec.data.local.table.Reading
import ir.zalrotec.data.local.table.VocabLite
import ir.zalrotec.ui.fragment.belveVel.BelveVelFragment
import ir.zalrotec.ui.fragment.belveVelSample.BelveVelSampleFragment
import ir.zalrotec.ui.fragment.leitner.LeitnerReviewFragment
import ir.zalrotec.ui.fragment.leitner.LeitnerVocabListFragment
import ir.zalrotec.ui.fragment.profile.EnterProfileFragment
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import Y1.Z_2

internal class CollectorBranch(
    val kind: Int,
    val target: Any?
) : FlowCollector<Any?> {

    /**
     * List element types are erased at runtime, so a wrong element type does not fail at these
     * casts, only when an element is later used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Rows with an empty lessonTitle are dropped, so three rows with one blank title
                // submit two.
                val list = value as List<LessonGrammarRow>
                (target as LessonFragment).adapter.submitList(list.filter { it.lessonTitle.isNotEmpty() })
            }
            1 -> (target as ResultListFragment).adapter.submitList(value as List<Nothing>)
            2 -> (target as ResultMapper).results.j(value as List<Nothing>)
            3 -> (target as BelveVelFragment).adapter.submitList(value as List<Nothing>)
            4 -> {
                val id = value as Int
                val u = target as ControlViewModel
                // loading holds the isReady value. When it is true, the id goes to itemClicks;
                // otherwise a ControlRefreshTask is launched in viewModelScope and the id is not
                // forwarded.
                val loading = u.status.isReady.value
                if (loading) u.itemClicks.emit(id)
                else u.viewModelScope.launch(block = ControlRefreshTask(u))
            }
            5 -> (target as BelveVelSampleFragment).adapter.submitList(value as List<Nothing>)
            6 -> {
                val items = value as List<Nothing>
                val u = target as StreakViewModel
                // update applies the copy to the current state in one step, replacing items,
                // clearing isLoading and resetting selectedIndex to 0; the total text is
                // items.size as a string passed through persianDigits.
                u.state.update {
                    it.copy(
                        items = items,
                        totalStreaksText = items.size.toString().persianDigits(),
                        isLoading = false,
                        selectedIndex = 0
                    )
                }
                // This runs only after state already holds the new list.
                u.refreshStreakState()
            }
            7 -> {
                val cards = value as List<Nothing>
                val u = target as LeitnerReviewFragment
                u.adapter.submitList(cards)
                val total = cards.size
                // max is the last card index, clamped at zero: 5 cards give max 4 and text "1 /
                // 5", while 0 cards give max 0 and "0 / 0".
                u.binding.progressIndicator.apply { max = (total - 1).coerceAtLeast(0); progress = 0 }
                u.binding.progressText.text = if (total > 0) "1 / $total" else "0 / 0"
                // An empty list leaves the visibility changes to updateDaysLabel; a non-empty one
                // shows the pager and controls and hides the empty view.
                if (total == 0) u.updateDaysLabel() else {
                    u.binding.viewPager.visibility = View.VISIBLE
                    u.binding.emptyView.visibility = View.GONE
                    u.binding.controlsLayout.visibility = View.VISIBLE
                }
                // Both cached values are reset on every new card list, whatever its size.
                u.cachedDayCount = null
                u.lastAdvanceTime = 0L
            }
            8 -> {
                val words = value as List<VocabLite>
                val u = target as LeitnerVocabListFragment
                val newItems: List<Any> = if (words.isEmpty()) emptyList() else {
                    val locale = Locale.getDefault()
                    // Words are grouped by their upper-cased first letter, anything else goes under "#"
                    val grouped = words.groupBy { w ->
                        val first = w.title.firstOrNull()
                        if (first != null && Character.isLetter(first)) first.toString().uppercase(locale) else "#"
                    }
                    // groupBy keeps groups in the order their first letter first appears, not
                    // alphabetical order: apple, banana, avocado give A with apple and avocado,
                    // then B with banana.
                    buildList {
                        for ((letter, group) in grouped) {
                            add(HeaderItem(letter))
                            for (item in group) add(VocabItem(item))
                        }
                    }
                }
                u.adapter.submitList(newItems)
                // The empty text shows only when no words arrived, because every group adds a
                // header and at least one item.
                u.binding.emptyText.isVisible = newItems.isEmpty()
                u.cachedCount = null
                u.lastRefreshTime = 0L
            }
            9 -> {
                val u = target as SessionViewModel
                // The emitted value is ignored; each emission asks for a manual reload unless the
                // session state is SessionEnded.
                if (u.stateHolder.current() !is SessionEnded) u.reload(isManual = true)
            }
            10 -> {
                val percent = value as Map<Int, Int>
                // The target may be null, and then the emission changes nothing on screen.
                val u = target as ShimmerFrameLayout?
                val isDownloading = (percent[154] ?: 100) in 0 until 100
                // A missing entry 154 counts as 100, and only 0 through 99 count as downloading:
                // 42 starts the shimmer, while 100, a negative value or no entry hides it.
                if (isDownloading) {
                    u?.visibility = View.VISIBLE
                    u?.startShimmer()
                } else {
                    u?.stopShimmer()
                    u?.visibility = View.GONE
                }
            }
            11 -> {
                val p = value as ProfileResult
                val u = target as EnterProfileFragment
                // Idle, imported as ProfileLoading, re-enables the save button, and Loading,
                // imported as ProfileSaving, disables it.
                when (p) {
                    is ProfileLoading -> u.enableSaveButton()
                    is ProfileSaving -> u.binding.saveButton.isEnabled = false
                    is SuccessResult -> {
                        // On success a short toast is shown and the fragment navigates to a fixed
                        // destination id.
                        Toast.makeText(u.context, "\u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0628\u0647 \u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0634\u062f", Toast.LENGTH_SHORT).show()
                        u.findNavController().navigate(2131361864, null, null)
                    }
                    is ErrorResult -> {
                        // On error the message is set on the name field and the button is enabled
                        // again so the user can retry.
                        u.binding.nameInputLayout.error = p.message
                        u.enableSaveButton()
                    }
                }
            }
            12 -> {
                val reading = value as Reading?
                val u = target as LessonDetailViewModel
                // The reading, even null, is published before the path check, so it updates even
                // when the audio stays the same.
                u.currentReading.j(reading)
                // A path counts only if it is non-blank and is a content or file URI or names an
                // existing file. Otherwise it becomes null.
                val path = reading?.audioPath
                    ?.takeIf { it.isNotBlank() && (it.startsWith("content://") || it.startsWith("file://") || File(it).exists()) }

                // Player state changes only when the resolved path differs from the last one; a
                // repeated emission of the same reading, or null after null, leaves playback
                // untouched.
                if (path != u.currentAudioPath) {
                    u.currentAudioPath = path
                    val r = u.player
                    // The old job is cancelled and the progress and playing flags are cleared
                    // before a new source or the empty case is applied.
                    u.job?.cancel()
                    u.playbackProgress.value = 0f
                    u.isPlaying.value = false

                    if (!path.isNullOrBlank()) {
                        val uri = when {
                            path.startsWith("content://") ||
                                    path.startsWith("file://") -> path.toUri()

                            else -> File(path).toUri()
                        }
                        r.s(Z_2.a(uri))
                        r.M()
                    } else {
                        // Without a usable path, the player's j is called and a message is passed
                        // to messages.
                        r.j()
                        u.messages.q("Reading audio not available offline.")
                    }
                }
            }
            13 -> {
                // The value must be a Triple of percent, downloading flag and completion flag.
                val (percent, isDownloading, isComplete) = value as Triple<Int, Boolean, Boolean>
                val u = target as PlayerProgressViewModel
                u.progress.value = percent
                u.isDownloading.value = isDownloading
                // Finishing needs all three conditions: (99, false, true) is raised to 100 and
                // onDownloadFinished runs, while (100, true, true) only stores 100.
                if (!isDownloading && isComplete && percent >= 99) {
                    u.progress.value = 100
                    u.onDownloadFinished()
                }
            }
            else -> (target as VocabularyViewModel).wordsState.value = value
        }
    }
}
