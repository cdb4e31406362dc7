// Bridge: kotlinx.coroutines' ReadonlySharedFlow (what asSharedFlow() returns: the flow, read-only)
// under another of R8's names for it.
package se

import kotlinx.coroutines.flow.SharedFlow

class k0_2<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow
