/*
 * Two coroutine bodies that the add-card fragment launches, each collecting one flow of its view
 * model. formState goes to a UiEventHandler of kind 5, and each effect goes to a new
 * AddCardFailureHandler. The continuation argument is not kept.
 */
package addcard

import app.flow2.UiEventHandler
import app.payment.addcard.AddCardFailureHandler
import com.calteza.ui.payment.addcard.PaymentAddCardFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Shows each form state's field errors (UiEventHandler kind 5): new PaymentAddCardStateCollector(fragment, null). */
class PaymentAddCardStateCollector(private val fragment: PaymentAddCardFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().formState.collect(UiEventHandler(fragment, 5))
    }
}

/** Hands each effect (AddCardFailed) to AddCardFailureHandler: new PaymentAddCardEventsCollector(fragment, null). */
class PaymentAddCardEventsCollector(private val fragment: PaymentAddCardFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection suspends on each effect until the handler resumes it, so effects are handled
        // one at a time.
        fragment.getViewModel().effects.collect { effect ->
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                AddCardFailureHandler(fragment, null).invoke(effect, xd.Continuation2.of(cont))
            }
        }
    }
}
