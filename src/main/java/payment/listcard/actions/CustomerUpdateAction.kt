/*
 * Stores the chosen card as the customer's MasterPass card on the server, then updates the local
 * customer and the selection in the card list. It finishes by emitting CardsUpdatedEffect for the
 * screen.
 */
package payment.listcard.actions

import app.action.ResultSuccess
import app.action.Failure
import app.result.PaymentCard
import com.calteza.data.network.model.request.UpdateCustomerRequest
import com.calteza.ui.payment.listcard.PaymentListCardViewModel
import app.error.handleError
import app.order.item.SelectableItem

suspend fun PaymentListCardViewModel.CustomerUpdateAction(cardItem: PaymentCard) {
    // Without a held customer the method returns before any request is sent.
    val customer = customerHolder.customer ?: return

    val updateCustomerRequest = UpdateCustomerRequest(masterPassCardId = cardItem.uniqueId)
    val updateCustomerResult = authRepository.updateCustomer(updateCustomerRequest)
    if (updateCustomerResult is Failure) {
        updateCustomerResult.error.handleError()
    } else if (updateCustomerResult is ResultSuccess) {
        customer.masterPassCardId = cardItem.uniqueId

        // Rebuilds each item so only the card with a matching uniqueId is selected, keeping its
        // callbacks; a null list stays null.
        val newList = cards.value?.map {
            SelectableItem(
                it.data,
                it.data.uniqueId == cardItem.uniqueId,
                it.onDelete,
                it.onClick
            )
        }
        cards.value = newList

        effects.emit(CardsUpdatedEffect)
    }
}
