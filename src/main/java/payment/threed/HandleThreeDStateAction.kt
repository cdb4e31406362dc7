package payment.threed

import com.calteza.ui.payment.threed.PaymentThreeDFragment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** Hands each 3-D state to ThreeDStateCollector (ViewDestroyed: the payment goes on, OtpRoute). */
class HandleThreeDStateAction(private val fragment: PaymentThreeDFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            ThreeDStateCollector(fragment, null).invoke(value, xd.e_2.of(cont))
        }
    }
}
