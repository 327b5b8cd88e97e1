package app.control

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the controlled content is ready to take clicks. */
class ControlStatus {
    val isReady = MutableStateFlow(false)
}
