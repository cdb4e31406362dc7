/*
 * Each class here is a suspend function over a coroutine scope, so Java code can hand it to a
 * launch; each body forwards to one member of the view model or fragment it captured and returns
 * when that member returns.
 */
package payment.listcard.actions

import app.result.PaymentCard
import com.calteza.ui.payment.listcard.PaymentListCardFragment
import com.calteza.ui.payment.listcard.PaymentListCardViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launch blocks the Java callers start (new X(owner, ..., null)), each running the action of that name. */
class CustomerStateHandler(private val viewModel: PaymentListCardViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.CustomerStateHandler()
}

/**
 * The card is fixed at construction, so a job started for one card acts on that card even if the
 * selection changes before it runs.
 */
class CustomerUpdateAction(private val viewModel: PaymentListCardViewModel, private val card: PaymentCard, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.CustomerUpdateAction(card)
}

class PaymentListCardStateCollector(private val fragment: PaymentListCardFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Both fragment collectors forward to fragment members of the same name; a run suspends until
     * that member returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.PaymentListCardStateCollector()
}

class PaymentListCardFlowCollector(private val fragment: PaymentListCardFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.PaymentListCardFlowCollector()
}
