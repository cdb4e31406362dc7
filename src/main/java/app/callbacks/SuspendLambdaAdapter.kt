package app.callbacks

import kotlinx.coroutines.flow.FlowCollector

/** Hands each non-null value of a flow on to collector (kind 1: the hub's pending settings). */
class SuspendLambdaAdapter(
    val collector: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) collector.emit(value)
    }
}
