/*
 * Runs the suspending block in this scope, passing it the collector to emit into.
 */
package app.flow3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun <R> CoroutineScope.collectFlow(
    block: suspend CoroutineScope.(FlowCollector<R>) -> Unit,
    collector: FlowCollector<R>
) {
    block(collector)
}
