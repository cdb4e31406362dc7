package payment.listcard.actions

import com.calteza.ui.payment.listcard.PaymentListCardFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/**
 * Collects the card list from the ViewModel and shows the latest value on screen.
 */
suspend fun PaymentListCardFragment.PaymentListCardFlowCollector() {
    // collectLatest drops an older value when a newer one arrives first, so only the latest
    // reaches screen.
    viewModel.cards.asStateFlow().filterNotNull()
        .collectLatest { paymentScreen ->
            screen = paymentScreen
        }
}
