package app.ordersummary

import com.calteza.ui.order.summary.OrderSummaryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launch block that loads the order summary ([orderActionHandler]); ReloadLambda id 0 starts it. */
class LoadSummaryCoroutine(private val vm: OrderSummaryViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = orderActionHandler(vm)
}
