/*
 * Backs the order summary screen: it keeps the editable order form in uiState, seeded from the
 * cart's current order, and drives cashback, payment-method checks and order submission through
 * the injected repositories. The screen calls onAction, onFormEvent and the forwarding methods
 * near the end. Those run in viewModelScope and change uiState, write to the shared cart state in
 * CartRepository, or emit to events (view states, replay of one) and to the base class's
 * eventChannel (loading and popup events). Checkout initialization and order creation each send a
 * loading-on event first and a loading-off event last. The busy flag ties Submit in onAction to
 * the error-dialog callbacks that clear it.
 */
package com.calteza.ui.order.summary

import action.OrderSummaryAction
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.action.Backend
import app.action.CartLoadFailed
import app.action.PopupEvent as ErrorDialogEvent
import app.action.Failure
import app.action.LoadingEvent
import app.action.OrderPlaced as OrderCreatedEvent
import app.ordersummary.ReloadLambda
import app.action.ResultSuccess
import app.cart2.CartRepository
import app.cart2.CustomerRepository
import app.cart2.MasterPassRepository
import app.cart2.OrderRepository
import app.cart2.RestaurantRepository
import app.cart2.SessionManager2
import app.cart2.SettingsRepository
import app.common.ContextConfig
import app.flow2.EventViewModel
import app.logging.AppLogger
import app.ordersummary.CashbackState
import app.ordersummary.CashbackStatus
import app.ordersummary.NoteTextChanged
import app.ordersummary.actionDispatcher
import app.ordersummary.eventDispatcher
import app.ordersummary.observeCartHandler
import app.ordersummary.orderActionHandler
import app.events.ScreenEvent
import app.ordersummary.CustomTypefaceSpan
import app.ordersummary.NotesSavedState
import app.ordersummary.NotesSavedStateWithCard
import app.ordersummary.NotesSavedStateWithMessage
import app.ordersummary.OrderSummaryEvent
import app.ordersummary.OrderSummaryFormState
import app.ordersummary.copy
import app.order.item.PaymentTypeItem
import app.result.ExceptionResult
import app.result.PaymentCard
import app.result.SuccessResult
import app.tasks.ErrorHandler
import checkout.CartData
import checkout.copy
import com.google.firebase.analytics.FirebaseAnalytics
import com.calteza.data.network.model.request.restaurant.RestaurantFavoriteRequest
import com.calteza.model.AppExceptionCode
import com.calteza.model.DiscountType
import com.calteza.model.PaymentType
import com.calteza.model.cart.CartOrder
import com.calteza.model.order.OrderNote
import com.calteza.model.payment.PaymentCustomerState
import dagger.hilt.android.lifecycle.HiltViewModel
import input.OrderSummaryFormEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.math.BigDecimal
import javax.inject.Inject

/**
 * All collaborators arrive by constructor injection; eventChannel, used through actions and
 * eventFlow, comes from EventViewModel.
 */
@HiltViewModel
class OrderSummaryViewModel @Inject constructor(
    val authRepository: CustomerRepository,
    val sessionRepository: SessionManager2,
    val cartRepository: CartRepository,
    val orderRepository: OrderRepository,
    val restaurantRepository: RestaurantRepository,
    val settingsRepository: SettingsRepository,
    val paymentService: MasterPassRepository,
    val validator: CustomTypefaceSpan,
    val analytics: ContextConfig
) : EventViewModel() {
    /**
     * Assigned once in init and then only replaced whole, through copy or the validator, so
     * collectors always see a complete form.
     */
    val uiState: MutableStateFlow<OrderSummaryFormState>

    /**
     * Set by Submit before create runs and cleared only by the callbacks of the failure dialogs in
     * create; on success nothing here clears it, so later Submit actions are ignored.
     */
    var busy = false
    /**
     * Empty until loadNotes succeeds in init, so until then isNoteNameAvailable only checks the
     * length.
     */
    var orderNotes: List<OrderNote> = emptyList()

    /** The screen events UiEventHandler shows (loading, popups): the base view model's channel. */
    val actions get() = eventChannel

    /**
     * With replay = 1 a collector that subscribes late still receives the latest cashback or view
     * state.
     */
    val events = MutableSharedFlow<OrderSummaryEvent>(replay = 1)

    /**
     * Null until a payment type list is set; exposed to the screen as statusFlow.
     */
    @JvmField val orderResultState = MutableStateFlow<List<PaymentTypeItem>?>(null)

    /**
     * Null until set; exposed as infoFlow.
     */
    @JvmField val errorState = MutableStateFlow<NotesSavedStateWithMessage?>(null)

    /**
     * Null until set; it has no alias in this class.
     */
    @JvmField val customerState = MutableStateFlow<NotesSavedStateWithCard?>(null)

    init {
        // Null when the repository has no cart yet; every field below then falls back to false or
        // EMPTY_NOTE.
        val initialOrder = getCartState().value?.order
        uiState = MutableStateFlow(
            OrderSummaryFormState(
                paymentType = initialOrder?.paymentType,
                paymentTypeIsValid = true,
                bell = initialOrder?.bell ?: false,
                bellIsValid = true,
                contactless = initialOrder?.contactless ?: false,
                contactlessIsValid = true,
                materials = initialOrder?.materials ?: false,
                materialsIsValid = true,
                takeaway = initialOrder?.takeaway ?: false,
                takeawayIsValid = true,
                notes = initialOrder?.notes ?: EMPTY_NOTE,
                notesIsValid = true,
                cashback = initialOrder?.cashback ?: false,
                cashbackIsValid = true
            )
        )

        // Recomputes the cashback row on every cart emission, including the current value at
        // collection start.
        viewModelScope.launch { getCartState().collect { updateCashback() } }
        // Every cart shows as outline, payment types and payment block; the summary loads once.
        viewModelScope.launch { observeCartHandler(this@OrderSummaryViewModel) }
        viewModelScope.launch { orderActionHandler(this@OrderSummaryViewModel) }
        // Runs concurrently with the collectors above; a non-success result leaves orderNotes
        // empty.
        viewModelScope.launch {
            val result = orderRepository.loadNotes()
            if (result is ResultSuccess) {
                orderNotes = result.data.orEmpty()
            }
        }
    }

    /**
     * A name is accepted only when it is 2 to 513 characters long and matches no saved note
     * ignoring case, checked in both upper and lower case. Example: with "HOME" saved, "Home"
     * gives false; "A" gives false for its length.
     */
    private fun isNoteNameAvailable(name: String): Boolean {
        if (name.length in 2..513) {
            val upper = name.uppercase()
            val lower = name.lowercase()
            return orderNotes.none { it.note.uppercase() == upper || it.note.lowercase() == lower }
        }
        return false
    }

    // Removes the cashback discount when one is applied, otherwise applies it if the restaurant offers cashback.
    private suspend fun toggleCashback(cartData: CartData) {
        // Emits the cashback row for the cart data as it is before the change below.
        updateCashback()
        // A missing amount counts as zero, so such a restaurant never gets cashback applied.
        val cashbackAmount = cartData.restaurant.cashbackAmount ?: BigDecimal.ZERO
        // Cashback is applied when the cart has no cashback discount yet and the restaurant offers
        // a positive amount; an applied cashback is removed instead.
        if (cartData.cart.cashbackDiscount == null) {
            // A zero or negative amount does nothing and falls through to the return.
            if (cashbackAmount > BigDecimal.ZERO) {
                val result = cartRepository.applyDiscount(DiscountType.CASHBACK)
                if (result is Failure) {
                    ErrorHandler.handleError(result.error)
                } else if (result is ResultSuccess && result.data != null) {
                    uiState.value = uiState.value.copy(cashback = true)
                }
            }
            // Stops here so that the removal path below runs only when a cashback discount already
            // exists.
            return
        }
        val result = cartRepository.removeDiscount(DiscountType.CASHBACK)
        if (result is Failure) {
            ErrorHandler.handleError(result.error)
            return
        }
        if (result is ResultSuccess && result.data != null) {
            uiState.value = uiState.value.copy(cashback = false)
        }
    }

    /**
     * Without a selected payment type it only emits NotesSavedState and skips the loading events.
     * Otherwise it stores the customer state in the cart and loads cards or clears the payment,
     * depending on that state.
     */
    private suspend fun initializeCheckout() {
        if (settingsRepository.selectedPaymentType == null) {
            events.emit(NotesSavedState.INSTANCE)
            return
        }
        actions.send(LoadingEvent(true))
        // An exception or null data leaves the cart untouched, but loading is still switched off
        // at the end.
        val result = paymentService.checkCustomerState()
        if (result is ExceptionResult) {
            ErrorHandler.handleException(result.exception)
        } else if (result is SuccessResult) {
            val paymentCustomerState = result.data as PaymentCustomerState?
            if (paymentCustomerState != null) {
                val cartState = cartRepository.cartState
                // If the cart is null it stays null, and only the payment branch below still runs.
                cartState.value = cartState.value?.copy(customerState = paymentCustomerState)
                when (paymentCustomerState) {
                    // Awaited, so loading stays on until the cards are loaded; for REGISTERED_NEW
                    // the load runs in its own coroutine and loading ends without waiting.
                    PaymentCustomerState.REGISTERED_CUSTOMER -> loadPaymentMethods()
                    PaymentCustomerState.REGISTERED_NEW -> viewModelScope.launch { loadPaymentMethods() }
                    else -> updateState(null, null)
                }
            }
        }
        actions.send(LoadingEvent(false))
    }

    /**
     * Creates the order, then reports the result: failures as popups whose close callback clears
     * busy, success as analytics, an optional favorite and the order-placed popup. The cart is
     * refreshed in both cases.
     */
    private suspend fun create(order: CartOrder) {
        actions.send(LoadingEvent(true))
        val result = orderRepository.createOrder(order)
        if (result is Failure) {
            val error = result.error
            if (error is Backend) {
                // Only a backend CART_NOT_FOUND gets the cart-load popup; every other failure gets
                // the generic error dialog.
                if (error.code == AppExceptionCode.CART_NOT_FOUND) {
                    actions.send(CartLoadFailed(error.message) { busy = false })
                } else {
                    actions.send(ErrorDialogEvent(error.message) { busy = false })
                }
            } else {
                actions.send(ErrorDialogEvent(error.message) { busy = false })
            }
        } else if (result is ResultSuccess) {
            val cart = getCartState().value?.cart
            val orderId = result.data?.orderId
            // Purchase analytics need the flag, a cart and an order id; each product becomes one
            // item bundle.
            if (analytics.enabled && cart != null && orderId != null) {
                AppLogger.log("Purchase - cart id: " + cart.id + ", order id: " + orderId)
                val productIds = ArrayList<String>()
                val quantities = ArrayList<Int>()
                val items = ArrayList<Bundle>()
                for (product in cart.products) {
                    productIds.add("P" + product.id)
                    val quantity = product.quantity
                    quantities.add(quantity)
                    val bundle = Bundle()
                    bundle.putString("item_id", product.id)
                    bundle.putString("item_name", product.data.title)
                    // The unit price includes addons: base 10.50 plus addons 2.00 gives 12.50.
                    val price = product.basePrice.add(product.addonsPrice)
                    bundle.putDouble("price", price.toFloat().toDouble())
                    bundle.putString("payment_type", cart.paymentDetails!!.paymentType!!.tag)
                    bundle.putLong("quantity", quantity.toLong())
                    items.add(bundle)
                }
                val bundle = Bundle()
                bundle.putString("currency", "TRY")
                bundle.putParcelableArray("items", items.toTypedArray())
                FirebaseAnalytics.getInstance(analytics.context).logEvent("purchase", bundle)
            }

            val restaurant = getCartState().value?.restaurant
            // Only an explicit false adds the restaurant to favorites; a null favorite is left
            // alone.
            if (restaurant != null && restaurant.favorite == false) {
                restaurantRepository.toggleFavorite(restaurant.id, RestaurantFavoriteRequest.Action.ADD)
            }
            // Once the popup closes, the screen leaves the checkout (ReloadLambda posts IdleState).
            actions.send(OrderCreatedEvent(ReloadLambda(this, 3)))
        }
        // Runs after success and failure alike, before loading is switched off.
        cartRepository.refreshCart(null)
        actions.send(LoadingEvent(false))
    }

    /**
     * A read-only view of the repository's flow; writes go through cartRepository.cartState
     * directly.
     */
    fun getCartState(): StateFlow<CartData?> = cartRepository.cartState.asStateFlow()

    fun onFormEvent(event: OrderSummaryFormEvent) {
        viewModelScope.launch {
            // The validator returns the whole next form state built from the current one and the
            // event.
            uiState.value = validator.validate(uiState.value, event)
        }
    }

    fun onAction(action: OrderSummaryAction) {
        viewModelScope.launch {
            // Each action runs in its own coroutine; ToggleCashback does nothing while there is no
            // cart.
            when (action) {
                is OrderSummaryAction.ToggleCashback -> getCartState().value?.let { toggleCashback(it) }
                is OrderSummaryAction.CheckPayment -> initializeCheckout()
                is OrderSummaryAction.Submit -> {
                    if (!busy) {
                        // Set before create suspends, so a second Submit arriving during the
                        // request is ignored.
                        busy = true
                        create(action.order)
                    }
                }
            }
        }
    }

    /**
     * Chooses the card whose uniqueId equals the customer's stored card id. If no card matches, it
     * stores and uses the first card. Example: cards [A, B] with stored id B picks B and saves
     * nothing; stored id C saves and picks A. An empty list clears the payment; null data changes
     * nothing.
     */
    suspend fun loadPaymentMethods() {
        val result = paymentService.getMasterPassPaymentMethods()
        if (result is ExceptionResult) {
            ErrorHandler.handleException(result.exception)
        } else if (result is SuccessResult) {
            @Suppress("UNCHECKED_CAST")
            val cards = result.data as List<PaymentCard>?
            if (cards != null) {
                if (cards.isNotEmpty()) {
                    val savedCard = cards.firstOrNull { it.uniqueId == sessionRepository.customer?.masterPassCardId }
                    if (savedCard == null) {
                        authRepository.setPaymentCard(cards.first())
                    }
                    updateState(settingsRepository.selectedPaymentType, savedCard ?: cards.first())
                } else {
                    updateState(null, null)
                }
            }
        }
    }

    /**
     * Updates the form first, then the repository; passing null for both clears the payment
     * selection.
     */
    fun updateState(paymentType: PaymentType?, paymentCard: PaymentCard?) {
        viewModelScope.launch {
            uiState.value = uiState.value.copy(
                paymentType = paymentType,
                paymentTypeIsValid = true
            )
            cartRepository.updatePayment(paymentType, paymentCard)
        }
    }

    /**
     * Example: amount 5, minimum 50; a total of 40 gives DISABLED, and exactly 50 gives VISIBLE,
     * because only a total below the minimum disables it.
     */
    fun updateCashback() {
        val cartData = getCartState().value ?: return
        val restaurant = cartData.restaurant
        val cashbackAmount = restaurant.cashbackAmount ?: BigDecimal.ZERO
        // Hidden without cashback, disabled while the cart total is below the restaurant's minimum.
        val status = when {
            // compareTo rather than equals, so 0.00 also counts as zero whatever its scale.
            cashbackAmount.compareTo(BigDecimal.ZERO) == 0 -> CashbackStatus.HIDDEN
            cartData.cart.totalAmount.compareTo(restaurant.cashbackMinPrice) < 0 -> CashbackStatus.DISABLED
            else -> CashbackStatus.VISIBLE
        }
        events.tryEmit(CashbackState(status, cashbackAmount))
    }

    /** The summary's view states (UiEventHandler), under the name the screen collects them by. */
    val discountEvents get() = events

    /** The repository's cart, as the screen's handlers read it. */
    val cartState: StateFlow<CartData?>
        /**
         * The property getter would otherwise clash on the JVM with the function getCartState(),
         * so it is renamed.
         */
        @JvmName("cartStateFlow") get() = getCartState()

    /** The chosen payment type and card (the online-card radio). */
    fun updatePaymentSelection(paymentType: PaymentType?, paymentCard: PaymentCard?) = updateState(paymentType, paymentCard)

    /** The screen's navigation and popup events, handed to the host activity (BaseFragment.forwardEvent). */
    @JvmField val eventFlow: kotlinx.coroutines.channels.ReceiveChannel<Any?> = eventChannel

    /** The summary's outline (amounts and discounts) under the name the screen observes it by. */
    @JvmField val infoFlow: StateFlow<NotesSavedStateWithMessage?> = errorState

    /** The payment type rows under the name the screen observes them by. */
    @JvmField val statusFlow: StateFlow<List<PaymentTypeItem>?> = orderResultState

    /** A screen event (buttons, notes result, payment window result): applied by eventDispatcher. */
    fun refreshCart(event: ScreenEvent) {
        // The dispatch runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { eventDispatcher(event, this@OrderSummaryViewModel) }
    }

    /** The notes list handed back by the notes dialog. */
    fun onListUpdated(event: ScreenEvent) = refreshCart(event)

    /** The payment screen's result (PaymentWindowDismissed), handed on by the host activity. */
    fun sendEvent(event: ScreenEvent) = refreshCart(event)

    /** A form event from the screen (switches, cashback, notes, online card): applied by actionDispatcher. */
    fun addOrderNote(event: OrderSummaryFormEvent) {
        // Handled by actionDispatcher, unlike onFormEvent, which goes to the validator.
        viewModelScope.launch { actionDispatcher(event, this@OrderSummaryViewModel) }
    }

    /** The notes text changed (debounced by the screen). */
    fun onNoteTextChanged(event: NoteTextChanged) = addOrderNote(event)

    /** Run after each cart state is shown: recomputes the cashback row. */
    fun updateDiscountVisibility() = updateCashback()

    companion object {
        // Default notes when the cart has no order at construction.
        const val EMPTY_NOTE = ""

        @JvmStatic
        fun isNoteNameAvailable(vm: OrderSummaryViewModel, noteName: String) = vm.isNoteNameAvailable(noteName)

        // Forwards to toggleCashback, so it also removes a cashback that is already applied.
        @JvmStatic
        suspend fun applyCashback(vm: OrderSummaryViewModel, cartData: CartData) = vm.toggleCashback(cartData)

        // Same branching as the private method, including the early NotesSavedState when no
        // payment type is selected.
        @JvmStatic
        suspend fun initializeCheckout(vm: OrderSummaryViewModel) = vm.initializeCheckout()
    }
}
