/*
 * Asks the repository for the MasterPass customer state and turns it into a dialog, effect or
 * card-list change, bracketed by loading events. A not-yet-linked customer is offered two link
 * actions, while a blocked one is shown a dialog and dismissed.
 */
package payment.listcard.actions

import app.action.LoadingEvent
import app.action.AskLinkToMasterPass
import app.action.MasterPassBlockedUser
import app.result.ExceptionResult
import app.result.SuccessResult
import com.calteza.model.payment.PaymentCustomerState
import com.calteza.ui.payment.listcard.PaymentListCardViewModel

/**
 * Fetches MasterPass customer state and triggers corresponding UI flow, dialog, or effect.
 *
 * Uses [PaymentCustomerState] enum to decide action.
 */
suspend fun PaymentListCardViewModel.CustomerStateHandler() {
    loadingChannel.send(LoadingEvent(true))

    val customerStateResult = masterPassRepository.checkMasterPass()

    when (customerStateResult) {
        is ExceptionResult -> {
            handleError(customerStateResult.exception)
        }
        is SuccessResult -> {
            // The nullable cast sends a null payload to the else branch, which does nothing, as
            // does any unlisted state.
            when (customerStateResult.data as PaymentCustomerState?) {
                PaymentCustomerState.REGISTERED_NEW -> {
                    loadingChannel.trySend(AskLinkToMasterPass(
                        MasterPassLinkAction(this, 0),
                        MasterPassLinkAction(this, 1))
                    )
                }

                PaymentCustomerState.REGISTERED_CUSTOMER -> {
                    // RefreshEffect is emitted before loadCards so the screen is flagged for
                    // refresh first.
                    effects.emit(RefreshEffect)
                    loadCards()
                }

                PaymentCustomerState.BLOCKED -> {
                    loadingChannel.trySend(MasterPassBlockedUser())
                    // tryEmit, unlike emit, never suspends and may drop the effect when it cannot
                    // be delivered.
                    effects.tryEmit(DismissEffect)
                }

                PaymentCustomerState.NOT_REGISTERED -> {
                    effects.emit(RefreshEffect)
                    // A customer who is not registered has no cards to fetch, so the list is set
                    // to empty.
                    cards.value = emptyList()
                }

                else -> Unit
            }
        }
    }

    loadingChannel.send(LoadingEvent(false))
}
