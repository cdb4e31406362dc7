// Bridge: kotlinx.coroutines' ReadonlySharedFlow (what asSharedFlow() returns: the flow, read-only)
// under R8's name.
package se

import kotlinx.coroutines.flow.SharedFlow

class v_2<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow
