// Bridge: kotlinx.coroutines' MutableSharedFlow$default (mask bit 2: extraBufferCapacity left at
// its default 0; bit 4: onBufferOverflow at SUSPEND) under the decompiled name sharedflow.SharedFlows.
package sharedflow

import kotlinx.coroutines.channels.BufferOverflow

object SharedFlows {
    @JvmStatic
    fun <T> mutableSharedFlow(replay: Int, extraBufferCapacity: Int, mask: Int): EffectChannel<T> =
        EffectChannel(kotlinx.coroutines.flow.MutableSharedFlow(
            replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            BufferOverflow.SUSPEND))
}
