package app.home

import com.calteza.ui.home.HomeViewModel

internal suspend fun clearFiltersCollector(model: HomeViewModel, hasFilters: Boolean) {
    // Any filter or search text keeps Natural mode; none selects ClearFilters.
    model.searchMode.emit(if (hasFilters) FilterMode.Natural else FilterMode.ClearFilters)
    model.inSearch = hasFilters
    model.reloadOrders()
}
