package P6

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * kotlinx's combine over an array of flows as a flow object: the latest value of every flow goes,
 * in array order, to transform (a function of one argument per flow plus the continuation).
 */
class s_2(
    private val kind: Int,
    private val flows: Array<Flow<Any?>>,
    private val transform: Any
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(flows.toList()) { values ->
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                when (values.size) {
                    2 -> (transform as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(values[0], values[1], cont)
                    3 -> (transform as Function4<Any?, Any?, Any?, Continuation<Any?>, Any?>).invoke(values[0], values[1], values[2], cont)
                    4 -> (transform as Function5<Any?, Any?, Any?, Any?, Continuation<Any?>, Any?>).invoke(values[0], values[1], values[2], values[3], cont)
                    else -> (transform as Function2<Array<Any?>, Continuation<Any?>, Any?>).invoke(values, cont)
                }
            }
        }.collect(collector)
    }
}
