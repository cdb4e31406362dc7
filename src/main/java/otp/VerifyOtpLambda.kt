package otp

import app.action.LoadingEvent
import app.result.ExceptionResult
import app.result.SuccessResult
import com.calteza.ui.payment.otp.PaymentOtpViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.core.ViewState

/**
 * The launch block of PaymentOtpViewModel.verifyOtp: a typed code updates the form; send checks the
 * code with the wallet (the listener keeps the payment token in paymentService.cachedToken) and
 * reports VERIFIED; resend asks the wallet for a new code and restarts the countdown (INITIAL).
 * Wallet errors go to PaymentOtpViewModel.handleResult.
 */
class VerifyOtpLambda(
    private val event: ViewState,
    private val viewModel: PaymentOtpViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (event) {
            is PinChanged -> viewModel.formState.i(PaymentOtpFormState(event.pin, event.pin.isEmpty()))
            is SendPinClicked -> {
                viewModel.events.send(LoadingEvent(true))
                val result = suspendCancellableCoroutine<Any?> { cont ->
                    viewModel.paymentService.masterPassServices.validateTransaction(
                        event.pinText, OtpListeners.validate(viewModel.paymentService, cont))
                }
                viewModel.events.send(LoadingEvent(false))
                when (result) {
                    is ExceptionResult -> PaymentOtpViewModel.handleResult(viewModel, result.exception)
                    is SuccessResult -> viewModel.effects.q(PaymentOtpEvent.VERIFIED)
                }
            }
            ResendClicked -> {
                val result = suspendCancellableCoroutine<Any?> { cont ->
                    viewModel.paymentService.masterPassServices.resendOtp(OtpListeners.validate(viewModel.paymentService, cont))
                }
                when (result) {
                    is ExceptionResult -> PaymentOtpViewModel.handleResult(viewModel, result.exception)
                    is SuccessResult -> viewModel.effects.q(PaymentOtpEvent.INITIAL)
                }
            }
        }
    }
}
