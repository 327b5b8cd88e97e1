package app.streak.calendar

import app.collector.BranchCollector
import app.lesson2.M

class StreakProfileSyncer(
    private val viewModel: StreakViewModel,
) {
    suspend fun sync() {
        val state = viewModel.state
        val repo = viewModel.repo
        // Compare-and-set loop retries if state changed meanwhile, so concurrent updates are not
        // overwritten.
        while (true) {
            val old = state.value
            if (state.compareAndSet(old, old.copy(isLoading = true))) break
        }
        // No current user or no fetched profile ends the sync early.
        val user = viewModel.userDao.getCurrentUser() ?: return
        val userId = user.id.toString()
        val profile = repo.fetchStreakData(userId) ?: return
        while (true) {
            val old = state.value
            if (state.compareAndSet(
                    old,
                    old.copy(
                        streakProfile = profile,
                        remainSavers = profile.remainSavers.toString().M(),
                        bestRecord = profile.bestRecord.toString().M()
                    )
                )
            ) break
        }
        val profileId = profile.id
        // Items sync before the profile is observed; the collect suspends while updates arrive.
        repo.streakItemSync(profileId)
        repo.observeProfile(profileId).collect(BranchCollector(6, viewModel))
    }
}
