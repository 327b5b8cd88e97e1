/*
 * Gathers static flow helpers that Java code can call, each delegating to one kotlinx.coroutines
 * function.
 */
package P6

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/** kotlinx.coroutines.flow.FlowKt under its shrunk member names. */
object k {
    /**
     * With replay 0, a new subscriber sees only values emitted after it subscribes;
     * extraBufferCapacity sets how many emissions can wait before emit suspends.
     */
    @JvmStatic
    fun <T> a(extraBufferCapacity: Int): MutableSharedFlow<T> =
        MutableSharedFlow(0, extraBufferCapacity)

    @JvmStatic
    fun <T> b(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /**
     * initialValue is what the state flow holds until the upstream flow emits inside scope.
     */
    @JvmStatic
    fun <T> n(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    /**
     * Each new upstream value cancels the transform still running for the previous one. Through
     * suspendCoroutineUninterceptedOrReturn, transform can return a result or suspend on cont.
     */
    @JvmStatic
    fun <T, R> o(flow: Flow<T>, transform: Function3<FlowCollector<R>, T, Continuation<Unit>, Any?>): Flow<R> =
        flow.transformLatest { value ->
            suspendCoroutineUninterceptedOrReturn<Unit> { cont -> transform.invoke(this, value, cont) }
        }

    @JvmStatic
    suspend fun <T> f(flow: Flow<T>, action: suspend (T) -> Unit) {
        // As with o, a new value cancels the action still running for the older one.
        flow.collectLatest(action)
    }
}
