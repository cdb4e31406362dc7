// Bridge: kotlinx.coroutines' read-only StateFlow view (ReadonlyStateFlow, asStateFlow) under R8's
// name app.callbacks.y_2.
package app.callbacks

import kotlinx.coroutines.flow.StateFlow

class y_2<T>(private val flow: StateFlow<T>) : StateFlow<T> by flow
