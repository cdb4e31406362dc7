// Bridge: kotlinx.coroutines' MutableSharedFlow(replay, extraBufferCapacity) factory with its
// defaults mask (R8's MutableSharedFlow$default) under the name flows.FlowUtils.
package flows

import flowtypes.MutableEventFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow

object FlowUtils {
    @JvmStatic
    fun sharedFlow(replay: Int, extraBufferCapacity: Int, mask: Int): MutableEventFlow =
        MutableEventFlow(
            MutableSharedFlow(
                if (mask and 1 != 0) 0 else replay,
                if (mask and 2 != 0) 0 else extraBufferCapacity
            )
        )

    /** ReceiveChannel.receiveAsFlow() (the name AddressLookupFragment uses for its events). */
    @JvmStatic
    fun <T> asReadOnly(channel: kotlinx.coroutines.channels.ReceiveChannel<T>): kotlinx.coroutines.flow.Flow<T> =
        channel.receiveAsFlow()
}
