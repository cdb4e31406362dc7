/*
 * Maps the handled profile action events to one navigation or dialog event each, sent on the view
 * model's eventChannel. Only ChangePasswordAction reads state: it sends Main with PROFILE as
 * source when a payment type is set, and ConfirmAction otherwise.
 */
package profile

import app.action.ConfirmAction
import app.action.Favorites
import app.action.MainScreen
import app.action.Refresh
import app.action.Main
import app.action.AskToSignOut
import app.callbacks.DispatchLambda
import action.Help
import app.ui.delegate.Screen
import z4.a_2
import cart.mode.SourceScreen
import com.calteza.ui.profile.ProfileViewModel

internal suspend fun ProfileActionCoroutine(event: a_2, model: ProfileViewModel) {
    when (event) {
        is EditProfileAction -> model.eventChannel.send(MainScreen(Screen.LIST, false, false))
        is ChangePasswordAction -> {
            if (model.settingsRepository.paymentType != null) {
                model.eventChannel.send(Main(null, SourceScreen.PROFILE, 0))
            } else {
                model.eventChannel.send(ConfirmAction.INSTANCE)
            }
        }

        is RejectedAction -> model.eventChannel.send(Favorites(false))
        is LogoutAction -> model.eventChannel.send(Favorites(true))
        is AddressesAction -> model.eventChannel.send(Refresh.INSTANCE)
        is OrdersAction -> model.eventChannel.send(Help)
        is FavoritesAction -> model.eventChannel.send(AskToSignOut(DispatchLambda(model, 17)))
    }
}
