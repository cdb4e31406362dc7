package app.home

import com.calteza.ui.home.HomeViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun FavoritesCombineCollector(model: HomeViewModel) {
    // Emits only after both flows have a value: true (natural mode) while no filter is active and
    // the query is empty (FiltersEmptyCheck).
    combine(
        model.filters,
        model.searchQuery
    ) { filters, searchQuery ->
        filters != null && filters.countActiveFilters() == 0 && searchQuery.isNullOrEmpty()
    }
        .collectLatest { natural -> clearFiltersCollector(model, natural) }
}
