package app.restaurant.details

import com.calteza.ui.restaurant.details.RestaurantDetailsViewModel

suspend fun RestaurantDetailsViewModel.showSelection(position: Int) {
    // Leaves grid view for the list. The grid button shows only if loadRestaurant set
    // searchActive.
    uiState.value = uiState.value.copy(
        expanded = false,
        searchVisible = false,
        gridVisible = false,
        gridBtnVisible = searchActive,
        headerTabsVisible = true
    )

    listEvents.emit(ProductHeaderVisible(position))
    scrollToIndex.value = position
}
