/*
 * Connects the order summary fragment to its view model's discountEvents and passes each emitted
 * state to UiEventHandler. collectLatest cancels the handler's work for an event when a newer one
 * arrives.
 */
package app.ordersummary

import com.calteza.ui.order.summary.OrderSummaryFragment
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun fragmentCollector(fragment: OrderSummaryFragment) = fragment.viewModel.discountEvents
    .asSharedFlow()
    .collectLatest(UiEventHandler(fragment, null) as suspend (OrderSummaryViewState) -> Unit)

/** The screen's launch block for [fragmentCollector] (started by OrderSummaryFragment.onViewCreated). */
class FragmentCollector(private val fragment: OrderSummaryFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    // The scope and continuation are not used; invoking this just runs the collector, which
    // suspends for as long as it keeps collecting.
    override suspend fun invoke(scope: CoroutineScope) = fragmentCollector(fragment)
}
