/*
 * Registers the pending cart's phone number and tells the screen the outcome. With no cart,
 * country code or phone, it sends an Invalid Parameters notice and stops. A Failure becomes an
 * ErrorNotice carrying the error message. A ResultSuccess emits DataBindingBase on events4, which
 * PassCodeEvents answers by resetting the resend state.
 */
package onboarding

import app.action.ErrorNotice
import app.action.Failure
import app.action.ResultSuccess
import com.calteza.ui.onboarding.passcode.PasscodeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PasscodeSubmitCoroutine(
    val viewModel: PasscodeViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: PasscodeViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke(): Unit {
        val sessionRepository = viewModel.sessionRepository
        val pendingCart = sessionRepository.pendingCart
        val countryCode = pendingCart?.countryCode
        val phone = pendingCart?.phone
        if (countryCode == null || phone == null) {
            val send = viewModel.events.send(ErrorNotice("Invalid Parameters"))
            return
        }
        val result = viewModel.authRepository.registerCustomer(countryCode, phone)
        // A result that is neither Failure nor ResultSuccess sends nothing.
        if (result is Failure) {
            val send = viewModel.events.send(ErrorNotice(result.error.message))
            return
        } else if (result is ResultSuccess) {
            val send = viewModel.events4.emit(DataBindingBase)
            return
        }
    }
}
