// Bridge: kotlinx.coroutines' MutableSharedFlow under R8's name effect.EffectChannel (q = tryEmit),
// with its factory MutableSharedFlow$default under effect.ChannelFactory.createChannel$default.
package effect

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class EffectChannel<T>(private val flow: MutableSharedFlow<T>) : MutableSharedFlow<T> by flow {
    /** tryEmit. */
    fun q(value: T): Boolean = flow.tryEmit(value)
}

object ChannelFactory {
    /** mask bit 2: extraBufferCapacity left at its default (0); bit 4: onBufferOverflow at SUSPEND. */
    @JvmStatic
    @JvmName("createChannel\$default")
    fun <T> createChannelDefault(replay: Int, extraBufferCapacity: Int, mask: Int): EffectChannel<T> =
        EffectChannel(MutableSharedFlow(replay, if (mask and 2 != 0) 0 else extraBufferCapacity, BufferOverflow.SUSPEND))
}
