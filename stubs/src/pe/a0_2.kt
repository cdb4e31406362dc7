// Bridge: helpers of kotlinx.coroutines and androidx.activity that R8 merged under one name;
// each member hands on to the library function it stands for.
package pe

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

object a0_2 {
    /** OnBackPressedDispatcher.addCallback(owner) { ... } (enabled). */
    @JvmStatic fun c(
        dispatcher: OnBackPressedDispatcher,
        owner: LifecycleOwner,
        onBackPressed: (OnBackPressedCallback) -> Unit,
    ): OnBackPressedCallback = dispatcher.addCallback(owner, true, onBackPressed)

    /** ReceiveChannel.receiveAsFlow(). */
    @JvmStatic fun <T> Q(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
}
