/*
 * A suspend function over a coroutine scope, so a launch can run it; it carries only the fragment.
 */
package payment

import com.calteza.ui.payment.threed.PaymentThreeDFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import payment.threed.CollectThreeDResultAction

/** The launch block PaymentThreeDFragment starts (new PaymentThreeDCollector(this, null)): CollectThreeDResultAction. */
class PaymentThreeDCollector(private val fragment: PaymentThreeDFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Each run builds a fresh CollectThreeDResultAction and invokes it, suspending until that
     * action returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = CollectThreeDResultAction(fragment)()
}
