/*
 * Submits an order rating through the order repository; a failure is shown through ErrorHandler,
 * and success does nothing further.
 */
package app.home

import app.action.Failure
import app.action.Result
import com.calteza.ui.home.HomeViewModel
import com.calteza.ui.order.rating.RatingInfo
import e8.ErrorHandler

suspend fun RatingSubmitJob(viewModel: HomeViewModel, ratingInfo: RatingInfo) {
    // Only the order id is taken from ratingInfo.
    when (val result = viewModel.orderRepository.rateOrderDefault(ratingInfo.orderId)) {
        is Failure -> {
            val error = result.error.message
            ErrorHandler.show(result.error)
        }
        is Result.Success -> {}
        else -> {}
    }
}
