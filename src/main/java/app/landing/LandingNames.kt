package app.landing

import com.calteza.ui.landing.LandingActivityViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.calteza.model.address.Address

/*
 * Names the landing's Kotlin helpers use for classes that stand in this package or elsewhere under
 * other names.
 */

/** Landing effect: go on to home (HomeState). */
val ContinueEvent: LandingState get() = HomeState.INSTANCE

/** Landing effect: show the location-permission screen first (LocationPermissionState). */
val BlockedEvent: LandingState get() = LocationPermissionState.INSTANCE

/** The drawer's user state (UserData) under the parameter names SettingsLoader uses. */
fun ModeEvent(logged: Boolean, name: String?, email: String?, phone: String?, isGuestOk: Boolean) =
    UserData(logged, name, email, phone, isGuestOk)

typealias SourceScreen = cart.mode.SourceScreen
typealias NavigationTarget = navigation.Destination
typealias Screen = app.ui.delegate.Screen

/** Starts the landing view model's Kotlin jobs from its Java side, each in viewModelScope. */
object LandingJobs {
    @JvmStatic fun onEvent(viewModel: LandingActivityViewModel, event: LandingAction) =
        viewModel.viewModelScope.launch { LandingEventHandler(event, viewModel) }

    @JvmStatic fun observeNavigation(viewModel: LandingActivityViewModel) =
        viewModel.viewModelScope.launch { NavigationFlowCollector(viewModel) }

    @JvmStatic fun loadSettings(viewModel: LandingActivityViewModel) =
        viewModel.viewModelScope.launch { SettingsLoader(viewModel) }

    @JvmStatic fun saveAddress(viewModel: LandingActivityViewModel, address: Address?) =
        viewModel.viewModelScope.launch { AddressSaver(viewModel, address) }
}

/** An error the landing cannot show on a screen is logged. */
fun app.action.BaseError.showError() = app.logging.ErrorHandler.logError(message)

/** Applies the settings' colours to ColorTokens. */
fun com.calteza.model.Settings.applyTheme() = app.action.ThemeColors.applyTheme(this)

/** LoadDataEvent: asks the activity to run the location check with these options. */
suspend fun LocationObserver(viewModel: LandingActivityViewModel, options: app.common.LocationOptions) =
    viewModel.effects.emit(DetectLocation(options))

/** Saved and nearest addresses differ: the user is asked which one to use (AddressSelectDialog). */
suspend fun AddressSelectionHandler(viewModel: LandingActivityViewModel, current: Address, nearest: Address) =
    viewModel.events.send(app.action.AddressSelect(current, nearest))

/** No address at all: the location prompt (FlowObserver's popup). */
suspend fun EmptyAddressHandler(viewModel: LandingActivityViewModel) = FlowObserver(viewModel).observe()

/** Several addresses and none chosen: the address list. */
suspend fun MultipleAddressHandler(viewModel: LandingActivityViewModel) = ListLoader(viewModel).load()

/** LoadDataEvent: each change of the stored settings loads them again (theme, drawer user state). */
suspend fun SettingsObserver(viewModel: LandingActivityViewModel) =
    viewModel.settingsRepo.dataStore.data().collect { SettingsLoader(viewModel) }

/** The landing's location state: the last location result (mutableState; the permission screen reads it as state). */
class LandingLocationState(val stateFlow: kotlinx.coroutines.flow.StateFlow<Any?>)

val LandingActivityViewModel.homeState: LandingLocationState get() = LandingLocationState(state)

/** Each location result is handed on to home (messages, which HomeFragment turns into LocationDetected). */
suspend fun handleLandingState(viewModel: LandingActivityViewModel) {
    val result = viewModel.mutableState.value as? app.common.LocationEvent ?: return
    viewModel.messages.emit(result)
}

/** NavigationFlowCollector's source: the cart that the cart repository holds. */
val LandingActivityViewModel.navigationState get() = cartRepository.cartState

/** Each cart change goes to LandingCartUpdater, which sets the toolbar's cart item and hands the menu state on. */
suspend fun handleNavigationEvent(viewModel: LandingActivityViewModel) =
    LandingCartUpdater(viewModel).emit(viewModel.cartRepository.cartState.value)

/** The toolbar menu state (cartState) and its channel under the names LandingCartUpdater uses. */
var LandingActivityViewModel.cartMenu: actions.ActionMenuState
    get() = cartState
    set(value) { cartState = value }

val LandingActivityViewModel.cartMenuFlow: kotlinx.coroutines.flow.FlowCollector<actions.ActionMenuState>
    get() = kotlinx.coroutines.flow.FlowCollector { stateChannel.send(it) }

/** The pending address choice, under the name LandingAddressChangeHandler uses. */
val LandingActivityViewModel.addressHandler: action.PendingAction get() = pendingAction

