// Bridge: kotlinx.coroutines' MutableStateFlow under the decompiled name flows.StateHolder; every
// call hands on to a real MutableStateFlow.
package flows

open class StateHolder<T>(private val flow: kotlinx.coroutines.flow.MutableStateFlow<T>) :
    kotlinx.coroutines.flow.MutableStateFlow<T> by flow
