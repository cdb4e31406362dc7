/*
 * Submits sign-in by stripping the phone number to digits and registering the customer between two
 * loading events. On success it stores the customer data and sends the passcode event. On failure
 * it sends the error message.
 */
package signin

import app.action.CustomerData
import action.Passcode
import app.action.ErrorEvent
import app.action.Failure
import app.action.LoadingEvent
import app.action.ResultSuccess
import com.calteza.ui.onboarding.sign_in.SignInViewModel
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SubmitSignInJob(
    val model: SignInViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(model: SignInViewModel, continuation: Continuation<*>?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) {
        val countryCode = model.phoneState.value.countryCode
        // Every non-digit is removed, so "(555) 010-99" becomes "55501099".
        val phoneNumber = Pattern.compile("[^0-9]").matcher(model.phoneState.value.phone).replaceAll("")

        model.events.send(LoadingEvent(true))

        when (val result = model.authRepository.registerCustomer(countryCode, phoneNumber)) {
            is Failure -> {
                model.events.send(ErrorEvent(result.error.message))
            }
            is ResultSuccess -> {
                // The stored customer data keeps the same country code and cleaned number that
                // were sent to registration.
                model.sessionRepository.customerData = CustomerData(
                    countryCode,
                    phoneNumber,
                    null,
                    null,
                    null
                )

                model.events.send(Passcode)
            }
        }

        // Loading is switched off after either outcome, since both branches fall through to here.
        model.events.send(LoadingEvent(false))
    }
}
