// Bridge: kotlinx.coroutines' MutableStateFlow under the decompiled names flow.MutableStateFlow and
// flow.ObserverFlow (its read side); every call hands on to a real MutableStateFlow.
package flow

interface ObserverFlow<T> : kotlinx.coroutines.flow.StateFlow<T>

class MutableStateFlow<T>(private val flow: kotlinx.coroutines.flow.MutableStateFlow<T>) :
    kotlinx.coroutines.flow.MutableStateFlow<T> by flow, ObserverFlow<T> {
    constructor(value: T) : this(kotlinx.coroutines.flow.MutableStateFlow(value))

    /** R8's name for setting value (the cart's Java collectors publish through it). */
    fun i(value: T) {
        this.value = value
    }
}
