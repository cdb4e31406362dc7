package com.calteza.ui.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.action.CartScreen
import app.action.CartClear
import app.action.CartClearFailed
import app.action.CartClearSuccess
import app.callbacks.DispatchLambda
import app.action.Failure
import app.action.IdleState
import app.ui.common.ActionMenuState
import app.action.ResultSuccess
import app.address.maps.AddressFormEvent
import app.cart2.CartRepository
import app.cart2.SessionManager2
import app.cart2.SettingsRepository
import app.flow2.EventViewModel
import app.ui.navigation.BackEvent
import app.ui.navigation.CartEvent
import app.ui.navigation.CartMenuVisibilityChanged
import app.ui.navigation.OpenCartNav
import app.ui.navigation.ProductNavigation
import app.ui.navigation.RestaurantNavigation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    val sessionRepository: SessionManager2,
    val cartRepository: CartRepository,
    val settingsRepository: SettingsRepository,
    stateHandle: SavedStateHandle,
) : EventViewModel() {

    init {
        // Created and immediately discarded
        MutableStateFlow<Any?>(null)
    }

    /**
     * Replay of 3 keeps the start-up destination emitted in init for an observer that subscribes
     * later; with no replay and no subscriber, tryEmit would drop it.
     */
    val destinations = MutableSharedFlow<Any>(replay = 3)
    private var uiState = ActionMenuState()

    // Emits the payment screen state after each update
    val uiEvents = MutableSharedFlow<ActionMenuState>(replay = 1)
    val uiEventsReadOnly: SharedFlow<ActionMenuState> = uiEvents.asSharedFlow()

    init {
        // A missing key reads as 0, so an absent or non-positive id means no id was given.
        val restaurantId = stateHandle.get<Int>("restaurantId") ?: 0
        val productId = stateHandle.get<String>("productId")?.toIntOrNull() ?: 0

        when {
            // Opening a product needs both ids above zero; a product id alone falls through to the
            // cart.
            productId > 0 && restaurantId > 0 -> {
                destinations.tryEmit(ProductNavigation(restaurantId, productId))
            }

            restaurantId > 0-> {
                destinations.tryEmit(RestaurantNavigation(restaurantId))
            }
            else-> {
                destinations.tryEmit(OpenCartNav.INSTANCE)
            }
        }

        // Each observer runs in its own coroutine, so one that suspends does not block the others,
        // and all stop when the ViewModel is cleared.
        viewModelScope.launch { sessionRepository.observeSessionState() }
        viewModelScope.launch { cartRepository.observeCartState() }
        viewModelScope.launch { settingsRepository.observeSettings() }
    }

    /**
     * Clears the cart and reports the result through [events].
     */
    suspend fun loadCart() {
        when (val result = cartRepository.removeFromCart(null)) {
            is Failure -> {
                // Surface an error to the UI; any component can observe/handle it
                events.send(CartClearFailed(result.error.message))
            }
            is ResultSuccess<*> -> {
                // Signal success and clear the old value
                events.send(CartClearSuccess())
                events.send(IdleState)
            }
            else -> Unit
        }
    }

    /**
     * Handles navigation events.
     * - CartMenuVisibilityChanged: updates the payment step and emits the new state
     * - BackEvent (the toolbar cart item): sends CartScreen
     * - CartEvent: sends a CartClear action
     */
    fun onEvent(event: AddressFormEvent) {
        when (event) {
            is CartMenuVisibilityChanged -> {
                // The field is replaced before emitting so the replayed value and the next copy
                // both start from the new step.
                uiState = uiState.copy(cart =  uiState.cart.copy(event.state))
                uiEvents.tryEmit(uiState)
            }
            is BackEvent -> {
                // Forwarded through events
                events.trySend(CartScreen)
            }
            is CartEvent -> {
                // Lets the UI trigger clearing the cart
                events.trySend(CartClear(DispatchLambda(this, 13)))
            }
        }
    }

    /** The session's address: the cart is loaded for it, so the cart item's count is known. */
    private suspend fun SessionManager2.observeSessionState() {
        addressState.collect { cartRepository.loadCart(it) }
    }

    /** Each cart change sets the cart item's count (products in the cart; none without a cart). */
    private suspend fun CartRepository.observeCartState() {
        cartState.collect { data ->
            uiState = uiState.copy(cart = uiState.cart.copy(itemCount = data?.cart?.products?.size))
            uiEvents.tryEmit(uiState)
        }
    }

    /** The stored settings' colours are applied. */
    private suspend fun SettingsRepository.observeSettings() {
        app.action.ThemeColors.applyTheme(getSettings())
    }
}
