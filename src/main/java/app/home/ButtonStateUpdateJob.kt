package app.home

import com.calteza.ui.home.HomeViewModel

suspend fun ButtonStateUpdateJob(viewModel: HomeViewModel) {
    // Each flag is true only while searching and its list is non-empty.
    viewModel.loadingMore.emit(viewModel.inSearch && viewModel.restaurantItems.value.isNotEmpty())
    viewModel.emptyState.emit(viewModel.inSearch && viewModel.bannerItems.value.isNotEmpty())
    viewModel.refreshing.emit(viewModel.inSearch && viewModel.orders.value.isNotEmpty())
}
