/*
 * Starts phone sign-up from the register form. It strips the phone to digits, stores the form as
 * the pending cart, asks the auth repository to register that number and emits events for the
 * result. A loading event with true is sent before the request and one with false after it, so the
 * indicator is cleared after both success and failure.
 */
package app.register

import android.os.Bundle
import app.action.CustomerData
import action.Passcode
import app.action.ErrorNotice
import app.action.Failure
import app.action.LoadingEvent
import app.action.ResultSuccess
import com.google.firebase.analytics.FirebaseAnalytics
import com.calteza.ui.onboarding.register.RegisterViewModel
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SubmitPhoneSignUp(private val viewModel: RegisterViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: RegisterViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Every non-digit is removed, so "+1 (234) 567" becomes "1234567". An input with no digits
        // gives an empty string, which is still stored and sent.
        val cleanPhone = Pattern.compile("[^0-9]").matcher(viewModel.uiState.value.phone).replaceAll("")
        val pendingCart = CustomerData(
            "90",
            cleanPhone,
            viewModel.uiState.value.fullName,
            viewModel.uiState.value.email,
            viewModel.uiState.value.terms
        )
        // The pending cart is saved before the request, so it stays stored even when registration
        // fails.
        viewModel.storageRepository.pendingCart = pendingCart
        viewModel.events.send(LoadingEvent(true))
        // The country code and phone are read back from the pending cart, so the request matches
        // exactly what was stored.
        when (val result = viewModel.authRepository.registerCustomer(pendingCart.countryCode, pendingCart.phone)) {
            is ResultSuccess -> {
                val analytics = viewModel.analytics
                // The sign_up event is logged only on success and only when analytics are enabled.
                if (analytics.enabled) {
                    val params = Bundle().apply { putString("method", "CELL_PHONE") }
                    FirebaseAnalytics.getInstance(analytics.context).logEvent("sign_up", params)
                }
                viewModel.events.send(Passcode)
            }
            is Failure -> {
                viewModel.events.send(ErrorNotice(result.error.message))
            }
        }
        viewModel.events.send(LoadingEvent(false))
    }
}
