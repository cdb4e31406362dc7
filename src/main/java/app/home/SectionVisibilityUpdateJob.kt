package app.home

import com.calteza.ui.home.HomeViewModel

suspend fun SectionVisibilityUpdateJob(viewModel: HomeViewModel) {
    // Each section shows only in natural mode (no query, no filter) and while its list is non-empty.
    viewModel.activeOrdersVisible.emit(viewModel.naturalMode && viewModel.restaurantItems.value.isNotEmpty())
    viewModel.bannersVisible.emit(viewModel.naturalMode && viewModel.bannerItems.value.isNotEmpty())
    viewModel.latestOrdersVisible.emit(viewModel.naturalMode && viewModel.orders.value.isNotEmpty())
}
