package app.home

import com.calteza.ui.home.HomeViewModel
import home.SearchMode as FilterMode

internal suspend fun clearFiltersCollector(model: HomeViewModel, hasFilters: Boolean) {
    // No filter and no search text (hasFilters true here) gives Natural mode; otherwise ClearFilters.
    model.searchMode.emit(if (hasFilters) FilterMode.Natural else FilterMode.ClearFilters)
    model.inSearch = hasFilters
    model.reloadOrders()
}
