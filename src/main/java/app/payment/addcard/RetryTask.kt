package app.payment.addcard

import app.action.Failure
import app.action.HelpPopup
import app.action.ResultSuccess
import app.action.Warning
import com.calteza.model.HelpTopic
import com.calteza.ui.payment.addcard.PaymentAddCardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the wallet's terms (the terms link sends RetryClicked) and shows them in a help popup
 * (new RetryTask(vm, null)).
 */
class RetryTask(private val viewModel: PaymentAddCardViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: PaymentAddCardViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.helpRepository.fetchHelpTopic(HelpTopic.MASTERPASS)) {
            is ResultSuccess -> result.data?.let { viewModel.events.send(HelpPopup(it.text, null)) }
            is Failure -> viewModel.events.send(Warning(result.error.message))
        }
    }
}
