/*
 * Feeds every non-null cart from the repository into OrderSummaryLoader. collectLatest cancels a
 * load that is still running when a newer cart arrives, so only the latest cart's load completes.
 */
package app.ordersummary

import checkout.CartData
import kotlinx.coroutines.flow.filterNotNull
import com.calteza.ui.order.summary.OrderSummaryViewModel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeCartHandler(vm: OrderSummaryViewModel) {
    @Suppress("UNCHECKED_CAST")
    val loader = OrderSummaryLoader(vm, null) as suspend (CartData) -> Unit
    vm.cartRepository.cartState.asStateFlow().filterNotNull().collectLatest { loader(it) }
}
