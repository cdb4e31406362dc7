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
    @JvmStatic fun <T> toEvent(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
    /** ReceiveChannel.receiveAsFlow() (the names RegisterFragment and SignInFragment use). */
    @JvmStatic fun <T> asFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
    @JvmStatic fun <T> readOnly(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
    /** ReceiveChannel.receiveAsFlow() (the name OrderSummaryFragment uses). */
    @JvmStatic fun <T> asReadOnlyFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
    /** androidx.databinding.adapters.TextViewBindingAdapter.setText (the data-binding rows' text setter). */
    @JvmStatic fun setText(view: android.widget.TextView, text: CharSequence?) =
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text)
    @JvmStatic fun bindText(view: android.widget.TextView, text: CharSequence?) =
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text)
    /** AppCompatResources.getDrawable(context, id) (the data-binding rows' drawable lookup). */
    @JvmStatic fun getDrawable(context: android.content.Context, id: Int): android.graphics.drawable.Drawable? =
        androidx.appcompat.content.res.AppCompatResources.getDrawable(context, id)
    @JvmStatic fun resolveDrawable(context: android.content.Context, id: Int): android.graphics.drawable.Drawable? =
        androidx.appcompat.content.res.AppCompatResources.getDrawable(context, id)
    /** Flow.collect(action) (the order details screen's collectors; action is a decompiled frame taking
     *  (value, xd.Continuation2), so the collector's continuation is handed on under that name). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic suspend fun <T> collect(flow: Flow<T>, action: Any) =
        flow.collect { value -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> {
            (action as (Any?, Any?) -> Any?)(value, xd.Continuation2.of(it)) } }
}
