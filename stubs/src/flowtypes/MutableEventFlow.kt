// Bridge: kotlinx.coroutines' MutableSharedFlow under the name flowtypes.MutableEventFlow, with the
// names its callers use (send = emit, Q = asSharedFlow).
package flowtypes

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class MutableEventFlow(private val flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow {
    suspend fun send(value: Any?) = flow.emit(value)

    fun Q(): SharedFlow<Any?> = flow.asSharedFlow()
}
