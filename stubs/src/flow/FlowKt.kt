// Bridge: kotlinx.coroutines' flow factories (StateFlowKt.MutableStateFlow and
// SharedFlowKt.MutableSharedFlow$default with its default mask) under the decompiled name flow.FlowKt.
package flow

import kotlinx.coroutines.channels.BufferOverflow

object FlowKt {
    @JvmStatic fun <T> MutableStateFlow(value: T): MutableStateFlow<T> = flow.MutableStateFlow<T>(value)

    /** mask bit 1: extraBufferCapacity left at its default (0); bit 2: onBufferOverflow at SUSPEND. */
    @JvmStatic fun <T> MutableSharedFlow(replay: Int, extraBufferCapacity: Int, mask: Int): EffectChannel<T> =
        EffectChannel(kotlinx.coroutines.flow.MutableSharedFlow(
            replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            BufferOverflow.SUSPEND))
    @JvmStatic fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)
    @JvmStatic fun <T> mutableSharedFlow(replay: Int, extraBufferCapacity: Int, mask: Int): EffectChannel<T> =
        MutableSharedFlow(replay, extraBufferCapacity, mask)
}
