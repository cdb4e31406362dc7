package app.restaurant.details

import com.calteza.ui.restaurant.details.RestaurantDetailsViewModel

suspend fun RestaurantDetailsViewModel.searchQuery(query: String) {
    // The query is forwarded unchanged, even when it is empty.
    listEvents.emit(CallRestaurant(query))
}
