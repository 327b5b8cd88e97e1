package P6

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** kotlinx's combine(flow, flow, transform) as a flow object: each pair of latest values goes through transform. */
class F_2<A, B, R>(
    private val first: Flow<A>,
    private val second: Flow<B>,
    private val transform: Function3<A, B, Continuation<R>, Any?>
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        combine(first, second) { a, b ->
            suspendCoroutineUninterceptedOrReturn<R> { cont -> transform.invoke(a, b, cont) }
        }.collect(collector)
    }
}
