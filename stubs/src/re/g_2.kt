// Bridge: the view models' event stream. The decompiled code names it re.g_2 (R8's name for
// MutableSharedFlow) and sends to it as send/trySend/emit and R8's q/n, or as post. It is backed by
// an unlimited Channel, so an event sent before the screen collects is kept, not dropped, and each
// event reaches one collector.
package re

import kotlinx.coroutines.channels.Channel

class g_2 private constructor(private val channel: Channel<Any?>) : Channel<Any?> by channel {
    constructor() : this(Channel(Channel.UNLIMITED))

    fun q(value: Any?) = channel.trySend(value).isSuccess
    fun n(value: Any?) = channel.trySend(value).isSuccess
    fun post(value: Any?) = channel.trySend(value).isSuccess
    fun tryEmit(value: Any?) = channel.trySend(value).isSuccess
    suspend fun emit(value: Any?) = channel.send(value)
}
