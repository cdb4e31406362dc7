// Bridge: helpers of kotlinx.coroutines and AndroidX that R8 merged under one invented name;
// each member hands on to the library function it stands for.
package app.coroutines

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

object TextBindingAdapter {
    /** ReceiveChannel.receiveAsFlow(). */
    @JvmStatic fun <T> toEventFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
}
