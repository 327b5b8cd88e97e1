package app.learn

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun LessonProgressViewModel.collectSettingsFlow() {
        // A null user clears userName; a newer emission cancels a pending update.
        userDao.observeUser().collectLatest { user ->
            _uiState.update { it.copy(userName = user?.name) }
        }
}
