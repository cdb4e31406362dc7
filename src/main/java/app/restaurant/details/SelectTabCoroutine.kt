/*
 * Emits ProductHeaderVisible for the given position on listEvents.
 */
package app.restaurant.details

import com.calteza.ui.restaurant.details.RestaurantDetailsViewModel

suspend fun RestaurantDetailsViewModel.selectTab(position: Int) {
    listEvents.emit(ProductHeaderVisible(position))
}
