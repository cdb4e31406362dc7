package app.payment.addcard

import android.widget.CheckBox
import app.action.IdleState
import app.action.LoadingEvent
import app.action.Reload
import app.action.Retry
import app.result.ExceptionResult
import app.result.PaymentServiceResult
import app.result.SuccessResult
import com.calteza.model.payment.PaymentOtpType
import com.calteza.ui.payment.addcard.PaymentAddCardViewModel
import kotlinx.coroutines.CoroutineScope
import pelriren.masterpass.attributes.MasterPassEditText
import kotlin.coroutines.Continuation

/**
 * Registers the validated card with the wallet (new SubmitCardTask(vm, cardNumber, terms, null)).
 * A verification request opens the OTP screen (Retry) or the 3-D page (Reload); a plain success
 * returns to the card list (IdleState); a failure shows AddCardFailed.
 */
class SubmitCardTask(
    private val viewModel: PaymentAddCardViewModel,
    private val cardNumberInput: MasterPassEditText,
    private val termsCheckBox: CheckBox,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: PaymentAddCardViewModel, cardNumberInput: MasterPassEditText, termsCheckBox: CheckBox,
                continuation: Continuation<*>?) : this(viewModel, cardNumberInput, termsCheckBox)

    override suspend fun invoke(scope: CoroutineScope) {
        val form = viewModel.formState.value as PaymentAddCardFormState
        viewModel.events.n(LoadingEvent(true))
        // The month and year were checked by AddCardEventHandler before this task started.
        val result = viewModel.paymentService.registerCard(
            form.name, cardNumberInput, form.month.toInt(), form.year.toInt(), termsCheckBox)
        viewModel.events.n(LoadingEvent(false))
        when (result) {
            is SuccessResult -> {
                val serviceResult = result.data as PaymentServiceResult?
                when (serviceResult?.otpType) {
                    null, PaymentOtpType.NONE -> viewModel.events.n(IdleState)
                    PaymentOtpType.THREE_D -> viewModel.events.n(Reload.INSTANCE)
                    else -> viewModel.events.n(Retry.INSTANCE)
                }
            }
            is ExceptionResult -> viewModel.effects.tryEmit(AddCardFailed(result.exception.message))
            else -> viewModel.effects.tryEmit(AddCardFailed(null))
        }
    }
}
