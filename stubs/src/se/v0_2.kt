// Bridge: kotlinx.coroutines' MutableStateFlow (v0_2) and MutableSharedFlow (q0_2) under R8's names,
// with their factories in r0_2 (b = MutableStateFlow(value), a = MutableSharedFlow$default).
package se

import kotlinx.coroutines.channels.BufferOverflow

class v0_2<T>(flow: kotlinx.coroutines.flow.MutableStateFlow<T>) : flows.StateHolder<T>(flow) {
    /** setValue. */
    fun i(value: T) {
        this.value = value
    }
}

class q0_2<T>(private val flow: kotlinx.coroutines.flow.MutableSharedFlow<T>) :
    kotlinx.coroutines.flow.MutableSharedFlow<T> by flow {
    /** tryEmit. */
    fun q(value: T): Boolean = flow.tryEmit(value)
}

object r0_2 {
    @JvmStatic
    fun <T> b(value: T): v0_2<T> = v0_2(kotlinx.coroutines.flow.MutableStateFlow(value))

    /** mask bit 2: extraBufferCapacity left at its default (0); bit 4: onBufferOverflow at SUSPEND. */
    @JvmStatic
    fun <T> a(replay: Int, extraBufferCapacity: Int, mask: Int): q0_2<T> =
        q0_2(kotlinx.coroutines.flow.MutableSharedFlow(
            replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            BufferOverflow.SUSPEND))
}
