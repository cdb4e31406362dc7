// Bridge: kotlinx.coroutines' read-only StateFlow view (ReadonlyStateFlow, asStateFlow) under R8's
// name se.l0_2 (the source type of app.callbacks.FlowCollectAdapter).
package se

import kotlinx.coroutines.flow.StateFlow

class l0_2<T>(private val flow: StateFlow<T>) : StateFlow<T> by flow
