package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Lifecycle helpers under shrunk names: j whenStarted, b asLiveData. */
object k0_2 {
    @JvmStatic
    fun <T> b(flow: Flow<T>): LiveData<T> = flow.asLiveData()

    @JvmStatic
    @Suppress("DEPRECATION")
    suspend fun j(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) {
        owner.whenStarted(block)
    }
}
