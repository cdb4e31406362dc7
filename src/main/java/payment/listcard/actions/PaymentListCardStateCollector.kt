/*
 * Maps each list-card effect to one screen reaction: flagging a refresh, dismissing, or calling
 * the result callback.
 */
package payment.listcard.actions

import com.calteza.ui.payment.listcard.PaymentListCardFragment
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the one-off effects emitted by the [PaymentListCardViewModel] and reacts to each of them.
 */
suspend fun PaymentListCardFragment.PaymentListCardStateCollector() {
    viewModel.effects
        .asSharedFlow()
        .collectLatest { effect: ListCardEffect ->
            when (effect) {
                RefreshEffect -> {
                    refreshCards = true
                }
                DismissEffect -> {
                    dismiss()
                }
                CardsUpdatedEffect -> {
                    resultCallback()
                }
            }
        }
}
