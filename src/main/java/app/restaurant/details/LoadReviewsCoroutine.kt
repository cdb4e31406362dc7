/*
 * Fetches the next page of reviews with the paging request kept in the cart field. The loading and
 * hasNextPage flags allow one request at a time and stop paging after the last page. Reviews are
 * emitted to cartItems as RegularReview rows.
 */
package app.restaurant.details

import com.calteza.data.network.model.response.restaurant.RestaurantReviewResponse
import com.calteza.ui.restaurant.details.RestaurantDetailsViewModel
import app.action.Failure
import app.action.ResultSuccess
import errors.ErrorHandler
import app.order.item.EmptyState
import app.order.item.RegularReview

suspend fun RestaurantDetailsViewModel.loadReviews() {
    val prev = cart ?: return
    if (loading || !hasNextPage) return

    loading = true
    // Incremented before the request, so a cursor created at page 0 first asks for page 1.
    prev.page++
    cartItems.emit(listOf(EmptyState.INSTANCE))

    val result = restaurantRepository.listReviews(prev)
    cartItems.emit(listOf(EmptyState.INSTANCE))

    when (result) {
        is Failure -> {
            ErrorHandler.report(result.error)
        }
        is ResultSuccess -> {
            // A null page sets hasNextPage false, which ends paging.
            val page = result.data as RestaurantReviewResponse?
            hasNextPage = page?.hasNext == true
            page?.results?.let { reviews ->
                cartItems.emit(reviews.map { review -> RegularReview(review) })
            }
        }
        else -> {}
    }

    // Reset after every outcome, so the next call is not blocked.
    loading = false
}
