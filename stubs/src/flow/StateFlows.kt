// Bridge: kotlinx.coroutines' MutableStateFlow factory under the decompiled names flow.StateFlows.createStateFlow
// and flow.StateHolder; every call hands on to a real MutableStateFlow.
package flow

class StateHolder<T>(private val flow: kotlinx.coroutines.flow.MutableStateFlow<T>) :
    kotlinx.coroutines.flow.MutableStateFlow<T> by flow {
    constructor(value: T) : this(kotlinx.coroutines.flow.MutableStateFlow(value))
}

object StateFlows {
    @JvmStatic fun <T> createStateFlow(value: T): StateHolder<T> = StateHolder(value)
}
