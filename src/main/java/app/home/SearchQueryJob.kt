/*
 * Records the current non-empty search query in history, then reloads that history.
 */
package app.home

import androidx.lifecycle.viewModelScope
import com.calteza.ui.home.HomeViewModel
import kotlinx.coroutines.launch

suspend fun SearchQueryJob(viewModel: HomeViewModel) {
    val value = viewModel.searchQuery.value
    if (value.isNullOrEmpty()) return
    viewModel.settingsRepository.addSearchHistory(value)
    // Runs in viewModelScope, so this function returns without waiting for the reload.
    viewModel.viewModelScope.launch {
        HomeSearchHistoryLoader(viewModel)
    }
}
