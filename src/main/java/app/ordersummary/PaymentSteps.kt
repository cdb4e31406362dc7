package app.ordersummary

import action.OrderSummaryAction
import app.action.LoadingEvent
import app.action.Main
import app.action.ResultSuccess
import app.result.ExceptionResult
import app.result.PaymentCard
import app.result.PaymentServiceResult
import app.result.SuccessResult
import app.tasks.ErrorHandler
import cart.mode.ListMode
import cart.mode.SourceScreen
import checkout.CartData
import checkout.copy
import com.calteza.model.cart.CartOrder
import com.calteza.model.payment.PaymentOtpType
import com.calteza.ui.order.summary.OrderSummaryViewModel
import java.util.UUID

/** The payment type tag of the online card (shown as the card block, not as a row). */
private const val ONLINE_CARD = "onlinecard"

/** The card is charged in one payment. */
private const val SINGLE_PAYMENT = 1

/**
 * Places the order once the checks of the confirm button passed: an online-card order is charged
 * to the wallet card first, any other order goes to the backend as it stands.
 */
internal suspend fun notifyCashbackApplied(vm: OrderSummaryViewModel) {
    val data = vm.cartState.value ?: return
    val card = data.paymentCard
    if (vm.uiState.value.paymentType?.tag == ONLINE_CARD && card != null) {
        purchase(vm, data, card)
    } else {
        vm.onAction(OrderSummaryAction.Submit(summaryOrder(vm, data, false)))
    }
}

/** Saves the typed note to the customer's notes, reloads them and shows the outcome on the save button. */
internal suspend fun proceedToPayment(vm: OrderSummaryViewModel) {
    val saved = vm.orderRepository.addOrderNote(vm.uiState.value.notes) is ResultSuccess
    if (saved) {
        loadItemsHandler(vm)
    }
    vm.discountEvents.emit(NoteSaveResult(saved))
}

/** Links the customer's wallet account: the wallet asks for a one-time code next. */
internal suspend fun addPaymentCard(vm: OrderSummaryViewModel) {
    vm.actions.send(LoadingEvent(true))
    when (val result = vm.paymentService.linkCardToClient()) {
        is ExceptionResult -> ErrorHandler.handleException(result.exception)
        is SuccessResult -> vm.actions.send(Main(ListMode.OTP, SourceScreen.ORDER_SUMMARY, 0))
    }
    vm.actions.send(LoadingEvent(false))
}

/**
 * The payment screen closed: after the code or 3-D check of a charge the order is placed with the
 * payment token the check left with the wallet repository; after a linked account, the card list or
 * a new card the wallet state and cards are read again.
 */
internal suspend fun dismissPaymentWindow(vm: OrderSummaryViewModel, mode: ListMode) {
    val data = vm.cartState.value
    // A verified charge leaves its payment token; a verified link leaves none.
    val token = runCatching { vm.paymentService.cachedToken }.getOrNull()
    if ((mode == ListMode.OTP || mode == ListMode.THREE_D) && data != null && token != null) {
        vm.onAction(OrderSummaryAction.Submit(summaryOrder(vm, data, mode == ListMode.THREE_D, token)))
    } else {
        OrderSummaryViewModel.initializeCheckout(vm)
    }
}

/** Charges the card; a bank that asks to verify the customer opens the payment screen for it. */
private suspend fun purchase(vm: OrderSummaryViewModel, data: CartData, card: PaymentCard) {
    val orderId = data.order.localOrderId ?: UUID.randomUUID().toString().replace("-", "")
    vm.actions.send(LoadingEvent(true))
    val result = vm.paymentService.purchase(card, SINGLE_PAYMENT, orderId)
    vm.actions.send(LoadingEvent(false))
    if (result is ExceptionResult) {
        ErrorHandler.handleException(result.exception)
        return
    }
    val payment = (result as? SuccessResult)?.data as PaymentServiceResult? ?: return
    val order = data.order
    // The order id, wallet token and card are kept with the cart, so the order placed after a
    // verification carries them.
    val charged = data.copy(order = OrderData(order.paymentType, order.bell, order.materials, order.contactless,
        order.takeaway, order.cashback, order.notes, orderId, payment.token, card.uniqueId))
    vm.cartRepository.cartState.value = charged
    when (payment.otpType) {
        PaymentOtpType.THREE_D -> vm.actions.send(Main(ListMode.THREE_D, SourceScreen.ORDER_SUMMARY, 0))
        null, PaymentOtpType.NONE -> vm.onAction(OrderSummaryAction.Submit(summaryOrder(vm, charged, false)))
        else -> vm.actions.send(Main(ListMode.OTP, SourceScreen.ORDER_SUMMARY, 0))
    }
}

/** The order as the form shows it, with the cart's order id, wallet token and card. */
private fun summaryOrder(vm: OrderSummaryViewModel, data: CartData, threeD: Boolean,
                         token: String? = data.order.paymentToken): CartOrder {
    val form = vm.uiState.value
    val order = data.order
    return CartOrder(
        paymentType = form.paymentType,
        ringBell = form.bell,
        serviceMaterials = form.materials,
        contactless = form.contactless,
        takeaway = form.takeaway,
        isThreeD = threeD,
        notes = form.notes,
        localOrderId = order.localOrderId ?: UUID.randomUUID().toString().replace("-", ""),
        paymentToken = token,
        paymentCardId = order.paymentCardId ?: data.paymentCard?.uniqueId,
    )
}
