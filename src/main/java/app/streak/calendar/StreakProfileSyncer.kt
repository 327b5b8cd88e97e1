/*
 * Loads the current user's streak profile into StreakViewModel's state, then mirrors the stored
 * streak items into it. Every state change goes through a compare-and-set loop on _state. The
 * repository sync for the profile finishes before item observation starts. Each item emission is
 * followed by refreshStreakState.
 */
package app.streak.calendar

import ir.zalrotec.data.local.table.*
import app.lesson2.M
import app.repository.ensureStreakProfile
import app.repository.sync
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class StreakProfileSyncer(
    private val viewModel: StreakViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sync()

    suspend fun sync() {
        val state = viewModel._state
        val repo = viewModel.repo
        // Marks the screen as loading before any lookup; the loop retries until its copy is
        // written over an unchanged state.
        while (true) {
            val old = state.value as StreakScreenState
            if (state.compareAndSet(old, StreakScreenState.`copy$default`(old, null, null, null, null, null, null, true, 0, false, 959))) break
        }
        // With no current user or no profile, the method returns early and makes no further state
        // write.
        val user = viewModel.userDao.getCurrentUser() ?: return
        val userId = user.id.toString()
        val profile = repo.ensureStreakProfile(userId) ?: return
        while (true) {
            val old = state.value as StreakScreenState
            if (state.compareAndSet(
                    old,
                    StreakScreenState.`copy$default`(
                        old, profile, null,
                        profile.remainSavers.toString().M(),
                        profile.bestRecord.toString().M(),
                        null, null, false, 0, false, 1010
                    )
                )
            ) break
        }
        val profileId = profile.id
        // coroutineScope waits for every coroutine repo.sync launches on this scope, so items are
        // observed only after that work is done.
        coroutineScope { repo.sync(this, profileId) }
        repo.streakItemDao.observeByKey(profileId).collect { items ->
            while (true) {
                val old = state.value as StreakScreenState
                val total = items.size.toString().M()
                if (state.compareAndSet(old, StreakScreenState.`copy$default`(old, null, items, null, null, null, total, false, 0, false, 925))) break
            }
            // Called after every item write, once the new list is in state.
            viewModel.refreshStreakState()
        }
    }
}
