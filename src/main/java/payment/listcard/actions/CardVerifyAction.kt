/*
 * Links cards to the client through MasterPass between two loading events, sending Retry on
 * success and passing failures to handleError.
 */
package payment.listcard.actions

import app.action.LoadingEvent
import app.action.Retry
import app.result.ExceptionResult
import app.result.SuccessResult
import com.calteza.ui.payment.listcard.PaymentListCardViewModel

suspend fun PaymentListCardViewModel.CardVerifyAction() {
    loadingChannel.send(LoadingEvent(true))

    val cardVerifyResult = masterPassRepository.linkCardToClient()

    when (cardVerifyResult) {
        is ExceptionResult -> {
            handleError(cardVerifyResult.exception)
        }
        is SuccessResult -> {
            loadingChannel.send(Retry.INSTANCE)
        }
    }

    loadingChannel.send(LoadingEvent(false))
}
