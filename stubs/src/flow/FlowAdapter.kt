// Bridge: kotlinx.coroutines' read-only view of a MutableSharedFlow (asSharedFlow) under an invented name.
package flow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Suppress("FunctionName")
fun <T> FlowAdapter(flow: MutableSharedFlow<T>): SharedFlow<T> = flow.asSharedFlow()
