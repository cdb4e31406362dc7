/*
 * Deletes a card through the MasterPass repository, then on success re-checks the customer state;
 * failures go to handleError.
 */
package payment.listcard.actions

import androidx.lifecycle.viewModelScope
import app.action.LoadingEvent
import app.result.ExceptionResult
import app.result.PaymentCard
import app.result.SuccessResult
import com.calteza.ui.payment.listcard.PaymentListCardViewModel
import kotlinx.coroutines.launch

suspend fun PaymentListCardViewModel.CardDeleteAction(cardItem: PaymentCard) {
    loadingChannel.send(LoadingEvent(true))

    val deleteResult = masterPassRepository.deleteCard(cardToken = cardItem.name)

    when (deleteResult) {
        is ExceptionResult -> {
            handleError(deleteResult.exception)
        }
        is SuccessResult -> {
            // Launched, not awaited, so LoadingEvent(false) below is sent before the handler
            // finishes.
            viewModelScope.launch {
                CustomerStateHandler()
            }
        }
    }

    loadingChannel.send(LoadingEvent(false))
}
