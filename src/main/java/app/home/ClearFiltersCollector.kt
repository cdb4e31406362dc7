package app.home

import com.calteza.ui.home.HomeViewModel
import home.SearchMode as FilterMode

internal suspend fun clearFiltersCollector(model: HomeViewModel, natural: Boolean) {
    // No filter and no search text (natural true here) gives Natural mode; otherwise ClearFilters.
    model.searchMode.emit(if (natural) FilterMode.Natural else FilterMode.ClearFilters)
    model.naturalMode = natural
    model.updateSectionVisibility()
}
