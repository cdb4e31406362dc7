package checkout

import app.ordersummary.OrderData
import app.result.PaymentCard
import com.calteza.model.PaymentType
import com.calteza.model.cart.Cart
import com.calteza.model.payment.PaymentCustomerState

/** CartData's copy with named arguments, as the Kotlin callers use it; hands on to CartData.copy (mask 2: the restaurant is kept). */
fun CartData.copy(
    cart: Cart = this.cart,
    order: OrderData = this.order,
    paymentType: PaymentType? = this.paymentType,
    paymentCard: PaymentCard? = this.paymentCard,
    customerState: PaymentCustomerState? = this.customerState,
): CartData = CartData.copy(this, cart, order, paymentType, paymentCard, customerState, 2)
