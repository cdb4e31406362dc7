/*
 * Keeps the fragment's list in step with the view model's order state. observeOrders collects each
 * non-null list, and renderOrders passes it to the adapter and toggles the no-record layout.
 */
package app.orderlist

import android.view.View
import app.order.item.RatedOrderModel
import com.calteza.ui.order.list.OrderListFragment
import com.calteza.ui.order.list.OrderListViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

suspend fun CoroutineScope.observeOrders(
    fragment: OrderListFragment
) {
    // The cast throws if the fragment's view model is of another type.
    val viewModel = fragment.viewModel.value as OrderListViewModel
    // collectLatest cancels an unfinished render when a newer list arrives. Null state is skipped,
    // so nothing is drawn before the first load.
    viewModel.orderState.asStateFlow().filterNotNull().collectLatest {
        renderOrders(fragment, it)
    }
}

/** Puts the orders in the list; the no-record layout shows only when there are none. */
fun renderOrders(fragment: OrderListFragment, orders: List<RatedOrderModel>) {
    // Without a binding, neither the adapter nor the layout is touched.
    val binding = fragment.binding ?: return
    fragment.orderAdapter.submitList(orders)
    binding.noRecordLayout.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
}

/** The launch block OrderListFragment starts (new ObserveOrdersCoroutine(this, null)): observeOrders(). */
class ObserveOrdersCoroutine(private val fragment: OrderListFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.observeOrders(fragment)
}
