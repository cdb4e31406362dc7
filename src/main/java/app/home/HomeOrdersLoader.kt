/*
 * For a logged-in session, fetches all active orders (active = 1, no page size) and publishes each
 * to restaurantItems as an OrderItem with two click handlers and a null third argument; failures
 * only reach ErrorHandler.
 */
package app.home

import app.action.Failure
import app.action.Result
import app.error.ErrorHandler
import app.order.item.OrderItem
import com.calteza.ui.home.HomeViewModel

suspend fun HomeOrdersLoader(model: HomeViewModel) {
        if (!model.sessionRepository.isLoggedIn()) {
            return
        }
        val result = model.orderRepository.fetchOrders(active = 1, pageSize = null)
        when (result) {
            is Failure -> ErrorHandler.show(result.error)
            is Result.Success -> {
                result.value?.results?.let { order ->
                    model.restaurantItems.value = order.map { item ->
                        OrderItem(
                            item,
                            ViewModelClickHandler(model, 0),
                            null,
                            ViewModelClickHandler(model, 1)
                        )
                    }
                }
                // This runs even when the value or its results are null, and restaurantItems then
                // keeps its old list.
                model.updateSectionVisibility()
            }
        }
    }
