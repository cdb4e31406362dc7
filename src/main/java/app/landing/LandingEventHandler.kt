/*
 * Dispatches each landing action to its effect: navigation events go on viewModel.events, cart
 * visibility on stateChannel, and UI signals on uiChannel. The first data load also starts the
 * long-running collectors and the web socket connection. Cart updates replace viewModel.cartState
 * before sending it, so the channel carries the new value.
 */
package app.landing

import androidx.lifecycle.viewModelScope
import com.calteza.model.`ActionMenu$Cart$State` as State
import com.calteza.ui.landing.LandingActivityViewModel
import app.action.ConfirmAction
import app.action.Favorites
import app.action.IdleAction
import app.action.Main
import app.action.MainDestination
import app.action.MainScreen
import app.action.NavigateEvent
import app.action.Refresh
import app.common.LocationOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.WeakHashMap

/**
 * View models whose collectors have started, held in a synchronized set. The keys are weak, so a
 * cleared view model can be garbage collected without ever being removed.
 */
private val loadedViewModels: MutableSet<LandingActivityViewModel> =
    Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<LandingActivityViewModel, Boolean>()))

suspend fun LandingEventHandler(
    event      : LandingAction,
    viewModel  : LandingActivityViewModel,
) {

    // Snapshot taken at entry; the cart branches copy its action when building the new state.
    val cartState = viewModel.cartState

    when (event) {

        LandingAction.LoginPromptEvent -> {
            // With no payment type stored, a confirmation is requested; otherwise the main screen
            // opens with the profile as its source.
            val paymentType = viewModel.settingsRepo.paymentType
            if (paymentType == null)
                viewModel.events.send(ConfirmAction.INSTANCE)
            else {
                viewModel.events.send(Main(null, SourceScreen.PROFILE, 1))
            }
        }

        LandingAction.HomeState -> {
            viewModel.cartState = viewModel.cartState.copy(
                visible = false,
                action  = cartState.action.copy(state = State.HIDE)
            )
            // trySend does not suspend; if the channel cannot take the value, it is not delivered,
            // but cartState still holds it.
            viewModel.stateChannel.trySend(viewModel.cartState)
        }

        LandingAction.LocationPermissionState -> {
            viewModel.cartState = viewModel.cartState.copy(
                visible = true,
                action  = cartState.action.copy(state = State.SHOW_CART)
            )
            viewModel.stateChannel.trySend(viewModel.cartState)
        }

        // Clearing the cart emits the same ContinueEvent that an allowed view creation emits.
        LandingAction.ClearCartEvent -> viewModel.uiChannel.emit(ContinueEvent)

        LandingAction.RetryEvent ->
            viewModel.events.send(MainDestination(NavigationTarget.SIGN_IN))
        LandingAction.RegisterEvent ->
            viewModel.events.send(MainDestination(NavigationTarget.REGISTER))
        LandingAction.OpenOrdersEvent ->
            viewModel.events.send(MainScreen(Screen.LIST, false, false))
        LandingAction.OpenProfileEvent ->
            viewModel.events.send(Favorites(false))
        LandingAction.OpenSupportEvent ->
            viewModel.events.send(Favorites(true))

        LandingAction.LoadDataEvent -> {
            // The first LoadDataEvent for a view model launches the collectors; they run until
            // viewModelScope is cancelled.
            if (!loadedViewModels.add(viewModel)) return
            viewModel.viewModelScope.launch { SettingsObserver(viewModel) }
            viewModel.viewModelScope.launch { LandingStateCollector(viewModel) }
            viewModel.viewModelScope.launch { LandingAddressSelectionObserver(viewModel).execute() }

            // Four positional flags for the location observer; only the last one is true.
            val options = LocationOptions(false, false, false, true)
            viewModel.viewModelScope.launch { LocationObserver(viewModel, options) }

            val webSocket = viewModel.webSocket
            // Launched in a scope built from webSocket.scope rather than in viewModelScope.
            CoroutineScope(webSocket.scope).launch { webSocket.connect() }
        }

        is OnViewCreate ->
            if (event.value || viewModel.settingsRepo.getStoredValue()) viewModel.uiChannel.emit(ContinueEvent)
            else viewModel.uiChannel.emit(BlockedEvent)

        LandingAction.RefreshEvent -> viewModel.events.send(Refresh.INSTANCE)
        LandingAction.SignOutEvent -> viewModel.events.send(IdleAction.instance)
        is OnLocationResult -> {
            // The result is kept as the landing's location state (LandingStateCollector).
            viewModel.mutableState.value = event.result
            // mutableState already holds the result when resolution starts.
            viewModel.viewModelScope.launch { NearestAddressResolver(viewModel, event.result) }
        }
    }
}
