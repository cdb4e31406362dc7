package app.home

import com.calteza.ui.home.HomeViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun favoritesCombineCollector(model: HomeViewModel) {
    // Emits only after both flows have a value; whitespace-only queries count as no search.
    combine(
        model.filters,
        model.searchQuery
    ) { filters, searchQuery ->
        filters.isNotEmpty() || searchQuery.isNotBlank()
    }
        .collectLatest { hasFilters -> clearFiltersCollector(model, hasFilters) }
}
