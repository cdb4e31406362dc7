/*
 * Maps a sign-in-or-register target to a navigation event and sends it through the view model's
 * event channel.
 */
package rb

import app.action.Back
import app.action.Register
import app.action.SignIn
import app.cart2.ProfileFlagUpdateLambdaThree
import kotlinx.coroutines.CoroutineScope
import com.calteza.ui.onboarding.sign_in_or_register.SignInOrRegisterViewModel
import kotlin.coroutines.Continuation

class RouteSignInOrRegisterJob(
    val target: SignInOrRegisterTarget,
    val viewModel: SignInOrRegisterViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(target: SignInOrRegisterTarget, viewModel: SignInOrRegisterViewModel, continuation: Continuation<*>?) : this(target, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val event = when (target) {
            SignInOrRegisterTarget.Register -> Register(null, null)
            SignInOrRegisterTarget.SignIn -> SignIn()
            // Only Back writes to the settings data store, and that suspending edit finishes
            // before its event is sent.
            SignInOrRegisterTarget.Back -> {
                viewModel.settingsRepository.dataStore.edit(ProfileFlagUpdateLambdaThree(null, true))

                Back.INSTANCE
            }
            else -> return
        }

        viewModel.events.send(event)
    }
}
