// Bridge: helpers of kotlinx.coroutines and AndroidX that R8 merged under one invented name;
// each member hands on to the library function it stands for.
package app.coroutines

import flows.ValueFlow
import kotlinx.coroutines.FlowPreview
import androidx.activity.addCallback
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

object TextBindingAdapter {
    /** ReceiveChannel.receiveAsFlow(). */
    @JvmStatic fun <T> toEventFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

    /** Flow.debounce(timeoutMillis). */
    @OptIn(FlowPreview::class)
    @JvmStatic fun <T> debounce(flow: Flow<T>, timeoutMillis: Long): ValueFlow<T> = ValueFlow(flow.debounce(timeoutMillis))
    /** ReceiveChannel.receiveAsFlow() (a second name used by MainActivity). */
    @JvmStatic fun <T> toFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
    /** androidx.activity's OnBackPressedDispatcher.addCallback(owner) { ... }. */
    @JvmStatic fun addBackCallback(
        dispatcher: androidx.activity.OnBackPressedDispatcher,
        owner: androidx.lifecycle.LifecycleOwner,
        onBackPressed: (androidx.activity.OnBackPressedCallback) -> Unit,
    ): androidx.activity.OnBackPressedCallback = dispatcher.addCallback(owner, true, onBackPressed)
    /** ReceiveChannel.receiveAsFlow() (the name RestaurantDetailsFragment uses). */
    @JvmStatic fun <T> toEventStream(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
    /** ReceiveChannel.receiveAsFlow() (the names LandingActivity and PermissionLocationFragment use). */
    @JvmStatic fun <T> asLiveData(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
    @JvmStatic fun <T> asEventFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
}
