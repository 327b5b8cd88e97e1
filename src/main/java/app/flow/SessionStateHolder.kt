package app.flow

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds a session's state; current() reads it (SessionEnded once the session is over). */
class SessionStateHolder {
    val state = MutableStateFlow<Any?>(null)

    fun current(): Any? = state.value
}
