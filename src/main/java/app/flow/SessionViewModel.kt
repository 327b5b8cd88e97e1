package app.flow

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Model of a session screen that no screen of this tree opens: holds the session state and
 * passes reload requests (true when the user asked) to whoever loads the session.
 */
class SessionViewModel : ViewModel() {
    val stateHolder = SessionStateHolder()
    val reloadRequests = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    fun reload(isManual: Boolean) {
        reloadRequests.tryEmit(isManual)
    }

    fun refreshSession() = reload(isManual = false)
}
