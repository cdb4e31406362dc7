package otp

import android.view.View
import cart.mode.OtpRoute
import com.calteza.ui.payment.PaymentActivity
import com.calteza.ui.payment.otp.PaymentOtpFragment
import com.calteza.ui.views.CountdownTimerView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The OTP screen's collector (new OtpCollectLambda(fragment, null)): the form enables the send
 * button while a code is typed; INITIAL starts the countdown with resend disabled (DispatchLambda
 * kind 16 enables it when the countdown ends); VERIFIED hands the payment back to the host, which
 * goes on to the order (PaymentActivityViewModel.submitPayment(OtpRoute)).
 */
class OtpCollectLambda(private val fragment: PaymentOtpFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = coroutineScope {
        val viewModel = fragment.getViewModel()
        launch {
            viewModel.formState.collect { state ->
                val binding = fragment.binding ?: return@collect
                (binding.sendPinButton as View).isEnabled = !(state as PaymentOtpFormState).isPinEmpty
            }
        }
        launch {
            viewModel.effects.collect { effect ->
                val binding = fragment.binding ?: return@collect
                when (effect) {
                    PaymentOtpEvent.INITIAL -> {
                        (binding.resendButton as View).isEnabled = false
                        (binding.timerView as CountdownTimerView).startCountdown()
                    }
                    PaymentOtpEvent.VERIFIED -> (fragment.activity as? PaymentActivity)?.viewModel?.submitPayment(OtpRoute.INSTANCE)
                }
            }
        }
        Unit
    }
}
