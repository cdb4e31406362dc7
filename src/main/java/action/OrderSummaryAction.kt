package action

import com.calteza.model.cart.CartOrder

/** What the order summary asks its view model to do (OrderSummaryViewModel.onAction). */
sealed class OrderSummaryAction {
    /** Applies the restaurant's cashback, or removes it when applied. */
    object ToggleCashback : OrderSummaryAction()

    /** Loads the online-payment (card wallet) state. */
    object CheckPayment : OrderSummaryAction()

    /** Places the order. */
    class Submit(val order: CartOrder) : OrderSummaryAction()
}
