/*
 * Fetches the stored payment cards from the wallet repository and publishes them as selectable
 * items in a state flow, with the card whose id matches the session customer's stored card id
 * marked as selected. A failed fetch goes to the companion handler, which only logs the message.
 * The view model does not remove cards itself: removeCard emits a RemoveVaultCard effect on a
 * replay-one shared flow, and the collector of that flow handles it.
 */
package com.calteza.ui.payment.listcard

import androidx.lifecycle.viewModelScope
import app.action.BaseError
import app.cart2.CustomerRepository
import app.cart2.MasterPassRepository
import app.cart2.SessionManager2
import app.cart2.SettingsRepository
import app.flow2.EventViewModel
import app.logging.AppLogger
import app.order.item.SelectableItem
import app.cart.ViewModelFunctionReference
import app.home.ViewModelClickHandler
import payment.listcard.actions.ListCardEffect
import payment.listcard.actions.RemoveVaultCard
import app.result.CustomerNotFoundException
import app.result.ExceptionResult
import app.result.InternalErrorException
import app.result.PaymentCard
import app.result.ServiceErrorException
import app.result.SuccessResult
import app.result.TokenFetchException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PaymentListCardViewModel(
    val authRepository: CustomerRepository,
    private val sessionRepository: SessionManager2,
    private val settingsRepository: SettingsRepository,
    private val paymentService: MasterPassRepository,
) : EventViewModel() {
    /**
     * With replay = 1, a collector that subscribes after an emission still receives the latest
     * effect.
     */
    val effects = MutableSharedFlow<ListCardEffect>(replay = 1)
    /**
     * Stays null until a fetch succeeds. A successful fetch with null data also gives null, while
     * an empty list stays empty.
     */
    val cards = MutableStateFlow<List<SelectableItem>?>(null)
    /** The names the card-list actions use for the event channel, the wallet and the error log. */
    val loadingChannel get() = events
    val masterPassRepository get() = paymentService
    val customerHolder get() = sessionRepository
    fun handleError(error: BaseError) = Companion.handleError(error)

    /**
     * Must run in a coroutine. On failure, cards keeps its previous value.
     */
    suspend fun loadCards() {
        val result = paymentService.getCards()
        when (result) {
            is ExceptionResult -> handleError(result.exception)
            is SuccessResult -> {
                // Each card is compared with the customer's masterPassCardId. With no customer in
                // session, the comparison is against null.
                cards.value = (result.data as List<PaymentCard>?)?.map {
                    SelectableItem(
                        it,
                        it.uniqueId == sessionRepository.customer?.masterPassCardId,
                        ViewModelClickHandler(this, 13),
                        ViewModelFunctionReference(this, 3)
                    )
                }
            }
        }
    }



    private fun onItemSelected(item: PaymentCard) {
        // A selection is ignored until a card list has been loaded.
        if (cards.value == null) {
            return
        }
        viewModelScope.launch {
        }
    }
    private fun removeCard(card: PaymentCard?) {
        // A null card emits nothing.
        card?.let {
            viewModelScope.launch {
                effects.tryEmit(RemoveVaultCard(it))
            }
        }
    }

    companion object {
        private fun handleError(
            error: BaseError) {
            // Each of the four handled types logs its message, or an empty string when there is
            // none. Any other BaseError matches no branch and is not logged.
            when (error) {
                is CustomerNotFoundException -> {
                    AppLogger.log(error.message ?: "")
                }
                is InternalErrorException -> {
                    AppLogger.log(error.message ?: "")
                }
                is ServiceErrorException -> {
                    AppLogger.log(error.message ?: "")
                }
                is TokenFetchException -> {
                    AppLogger.log(error.message ?: "")
                }
            }
        }
    }
}
