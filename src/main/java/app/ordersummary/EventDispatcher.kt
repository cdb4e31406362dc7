/*
 * Routes screen events for the order summary. Navigation events send Main actions, and the notes
 * back-stack result replaces the view model's order notes. Applying cashback checks the payment
 * type and the minimum order before notifying. Payment-related events start their work in
 * viewModelScope and return at once, so the caller does not wait for that work.
 */
package app.ordersummary

import app.action.Main
import app.action.ShowDiscountConfirmEvent
import app.action.ShowItemsEvent
import app.events.ScreenEvent
import com.calteza.ui.order.summary.OrderSummaryViewModel
import cart.mode.ListMode
import cart.mode.SourceScreen
import com.calteza.model.order.OrderNote
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal

internal suspend fun eventDispatcher(action: ScreenEvent, vm: OrderSummaryViewModel) {
    when (action) {
        is ResetBackStackNotes -> {
            // This sends the same Main action as EmptyBackStackNotes, except that the list mode is
            // LIST here and ADD_CARD there.
            vm.actions.send(Main(ListMode.LIST, SourceScreen.ORDER_SUMMARY, 0))
        }

        is BackStackNotes -> {
            // The notes arrive as an unchecked cast, and a null list becomes empty so later reads
            // of orderNotes see a list.
            @Suppress("UNCHECKED_CAST")
            vm.orderNotes = (action.notes as List<OrderNote>?) ?: emptyList()
        }

        is OpenDiscountInfo -> {
            vm.actions.send(ShowItemsEvent(vm.orderNotes))
        }

        is EmptyBackStackNotes -> {
            vm.actions.send(Main(ListMode.ADD_CARD, SourceScreen.ORDER_SUMMARY, 0))
        }

        is ApplyCashback -> {
            val cartData = vm.cartState.value

            cartData?.let { data ->
                val isCardSelected = vm.uiState.value.paymentType != null
                val cart = data.cart
                val restaurant = data.restaurant

                // The cart total plus any discount has to reach the restaurant's minimum amount
                val isDetailsVisible = data.cart != null
                        && (restaurant.minimumOrder == null || if (cart.cashbackDiscount != null) {
                    // Example: a minimum of 30 with a total of 25 and a cashback discount of 5
                    // gives 30, which passes. With no discount, the total of 25 alone fails.
                    cart.totalAmount.add(
                        cart.cashbackDiscount!!.price
                    ) >= restaurant.minimumOrder
                } else {
                    cart.totalAmount >= restaurant.minimumOrder
                })

                val conditionsMet = listOf(isCardSelected, isDetailsVisible).all { it }

                if (conditionsMet.not()) {
                    // paymentTypeIsValid is written only when a check fails, and it then reflects
                    // just the payment check, even if only the minimum order failed.
                    vm.uiState.value = vm.uiState.value.copy(paymentTypeIsValid = isCardSelected)
                }

                if (isDetailsVisible.not()) {
                    val targetAmount = restaurant.minimumOrder ?: BigDecimal.ZERO
                    // Example: a minimum of 30 and a total of 22 give -8, so a confirmation with a
                    // diff of 8 is sent. A null minimum counts as zero.
                    val currentAmount = cart.totalAmount.subtract(targetAmount)

                    if (currentAmount < BigDecimal.ZERO) {
                        val absoluteAmount = currentAmount.multiply(BigDecimal(-1))
                        // trySend does not suspend, so the event is delivered only if the channel
                        // accepts it at once.
                        vm.actions.trySend(
                            ShowDiscountConfirmEvent(
                                minCartPrice = targetAmount,
                                diff = absoluteAmount,
                                action = @Suppress("UNCHECKED_CAST") (PostIntEventLambda(vm, data, 0) as () -> Unit)
                            )
                        )
                    }
                }

                if (conditionsMet) {
                    // The notification is launched rather than called, so the dispatcher returns
                    // without waiting for it.
                    vm.viewModelScope.launch {
                        notifyCashbackApplied(vm)
                    }
                }
            }
        }

        is ProceedToPayment -> {
            vm.viewModelScope.launch {
                proceedToPayment(vm)
            }
        }

        is AddPaymentCard -> {
            vm.viewModelScope.launch {
                addPaymentCard(vm)
            }
        }

        is PaymentWindowDismissed -> {
            vm.viewModelScope.launch {
                dismissPaymentWindow(vm, mode = action.mode)
            }
        }
    }
}
