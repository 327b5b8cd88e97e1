/*
 * Builds the review screen's list of due cards and its days-until-review count, and records
 * answers. The init block starts loadPage in viewModelScope. loadPage reads the repository's
 * review rows once, keeps those that are due, orders them and resolves each one to its Vocabulary.
 * submitAnswer hands each answer to the repository and then refreshes the count. playAudio keeps
 * at most one MediaPlayer in the field, and onCleared releases it.
 */
package leitner.coroutines

import ir.zalrotec.data.local.table.*
import android.app.Application
import android.media.MediaPlayer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.repository.LeitnerSyncManager
import dagger.hilt.android.EntryPointAccessors
import download.AppDatabase2
import ir.zalrotec.data.local.table.Vocabulary
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Leitner review: the cards due now, in box order, and the answer that moves a card between boxes
 * through the repository's rules.
 */
class ReviewViewModel(application: Application, val repo: LeitnerSyncManager) : AndroidViewModel(application) {
    @JvmField val reviewItems = MutableStateFlow<List<Vocabulary>>(emptyList())
    @JvmField val reviewState = ReviewState()
    private var mediaPlayer: MediaPlayer? = null

    init {
        viewModelScope.launch { loadPage(0, false) }
    }

    /** Loads the due cards; page and append are kept for the caller's signature, the whole due list is one page. */
    suspend fun loadPage(page: Int, append: Boolean) {
        // One Date serves both the due filter and daysUntil, so both use the same moment.
        val now = Date()
        // first() takes one snapshot, so later emissions do not reload the list. A row due exactly
        // now counts as due. Rows sort by box and then by due time, so box 1 due yesterday comes
        // before box 2 due last week.
        val due = repo.reviewFlow.first()
            .filter { !it.nextReviewAt.after(now) }
            .sortedWith(compareBy({ it.box }, { it.nextReviewAt }))
        val dao = EntryPointAccessors.fromApplication(getApplication<Application>(), AppDatabase2::class.java).provideVocabularyDao()
        // Review rows whose vocabulary id the DAO does not find are dropped, so the list can be
        // shorter than the due rows.
        reviewItems.value = due.mapNotNull { dao.findById(it.vocabularyId) }
        reviewState.daysUntilReview.value = repo.daysUntil(now)
    }

    suspend fun submitAnswer(vocabularyId: Int, known: Boolean) {
        repo.submitReview(vocabularyId, known)
        reviewState.daysUntilReview.value = repo.daysUntil(Date())
    }

    fun playAudio(path: String) {
        mediaPlayer?.release()
        mediaPlayer = null
        val player = MediaPlayer()
        try {
            player.apply {
                setDataSource(path)
                // The field is cleared only if it still holds this player, so a newer clip's
                // player is kept.
                setOnCompletionListener { it.release(); if (mediaPlayer === it) mediaPlayer = null }
                prepare()
                start()
            }
        } catch (e: Exception) {
            // A failing setDataSource or prepare releases the new player and rethrows. mediaPlayer
            // stays null because it is assigned only after start.
            player.release()
            throw e
        }
        mediaPlayer = player
    }

    override fun onCleared() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
