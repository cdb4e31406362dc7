package profile

import app.action.ConfirmAction
import app.action.Favorites
import app.action.MainScreen
import app.action.Refresh
import app.action.Reload
import app.action.Main
import app.action.NavigateToLogin
import app.ui.delegate.ScreenType
import base.PriceFormatter
import cart.mode.SourceScreen
import com.calteza.ui.profile.ProfileViewModel

internal suspend fun ProfileActionCoroutine(event: PriceFormatter, model: ProfileViewModel) {
    // Each action maps to one event whose name differs from the action's; any other event type
    // sends nothing.
    when (event) {
        is EditProfileAction -> model.eventChannel.send(MainScreen(ScreenType.LIST, false, false))
        is ChangePasswordAction -> {
            // With a payment type set, sends Main from the profile screen; otherwise sends
            // ConfirmAction.
            if (model.settingsRepository.paymentType != null) {
                model.eventChannel.send(Main(null, SourceScreen.PROFILE))
            } else {
                model.eventChannel.send(ConfirmAction)
            }
        }

        is RejectedAction -> model.eventChannel.send(Favorites(false))
        is LogoutAction -> model.eventChannel.send(Favorites(true))
        is AddressesAction -> model.eventChannel.send(Refresh)
        is OrdersAction -> model.eventChannel.send(Reload)
        is FavoritesAction -> model.eventChannel.send(NavigateToLogin { model.logout() })
    }
}
