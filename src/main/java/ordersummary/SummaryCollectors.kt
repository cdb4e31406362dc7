package ordersummary

import app.ordersummary.OrderSummaryFormState
import app.ordersummary.PaymentCardUiUpdater
import app.ordersummary.PaymentData
import app.ordersummary.SwitchStateUpdater
import com.calteza.ui.order.summary.OrderSummaryFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/** Shows every order form state on the summary's switches and payment card (SwitchStateUpdater). */
class OrderStateCollector(private val fragment: OrderSummaryFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.uiState
        .collectLatest(SwitchStateUpdater(fragment, null) as suspend (OrderSummaryFormState) -> Unit)
}

/** Shows every payment block state (type, wallet state, card) on the summary (PaymentCardUiUpdater). */
class ErrorCollector(private val fragment: OrderSummaryFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.customerState.filterNotNull()
        .collectLatest(PaymentCardUiUpdater(fragment, null) as suspend (PaymentData) -> Unit)
}
