/*
 * For a logged-in session, fetches one page of up to five orders with active set to 0 and
 * publishes them to orders as dashboard RatedOrderModel entries. On success it then emits the
 * has-next flag, passes the results to maybeShowRatingPrompt and may queue a rating event for the
 * first order. Every success path ends with updateSectionVisibility, while a failure only reaches
 * ErrorHandler.
 */
package app.home

import app.action.Failure
import app.action.Result
import action.RatingInfoEvent as ShowRatingEvent
import app.error.ErrorHandler
import app.order.item.OrderDisplayMode
import app.order.item.RatedOrderModel
import com.calteza.model.order.OrderState
import com.calteza.model.restaurant.RateState
import com.calteza.ui.home.HomeViewModel
import com.calteza.ui.order.rating.RatingInfo

suspend fun HomeFirstPageLoader(model: HomeViewModel) {
        // Logged-out sessions return before any request, leaving orders and section visibility
        // untouched.
        if (!model.sessionRepository.isLoggedIn()) {
            return
        }
        val result = model.orderRepository.fetchOrders(active = 0, pageSize = 5)
        when (result) {
            is Failure -> ErrorHandler.show(result.error)
            is Result.Success -> {
                val orders = result.value
                // A null response or null results still triggers updateSectionVisibility but leaves
                // orders unchanged.
                if (orders == null) {
                    model.updateSectionVisibility()
                    return
                }
                val results = orders.results
                if (results == null) {
                    model.updateSectionVisibility()
                    return
                }
                // A null handler leaves that button without an action: rating needs canRate(),
                // reorder needs isDeliveredFromActive().
                model.orders.value = results.map { item ->
                    RatedOrderModel(
                        state = item,
                        display = OrderDisplayMode.Dashboard,
                        onClick = ViewModelClickHandler(model, 3),
                        onRateBtnClick = if (item.canRate()) ViewModelClickHandler(model, 4) else null,
                        onReportBtnClick = null,
                        onReorderClick = if (item.isDeliveredFromActive()) ViewModelClickHandler(model, 5) else null
                    )
                }
                model.sessionEvents.emit(ShowLatestOrdersSeeAllEvent(orders.hasNext))
                model.maybeShowRatingPrompt(results)
                val order = results.firstOrNull()
                // Only the first result is checked: if it is DELIVERED with rating AVAILABLE,
                // ShowRatingEvent is sent even though maybeShowRatingPrompt has already seen the
                // same list.
                if (order != null && order.state == OrderState.DELIVERED && order.rateState == RateState.AVAILABLE) {
                    // trySend never suspends and its result is ignored, so an event the channel
                    // cannot accept right now is dropped.
                    model.events.trySend(ShowRatingEvent(RatingInfo(order)))
                }
                model.updateSectionVisibility()
            }
        }
    }
