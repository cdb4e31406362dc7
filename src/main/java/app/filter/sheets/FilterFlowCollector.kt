/*
 * Listens to the filter view model's events and dismisses the fragment on a FiltersDismiss event.
 * Other events are ignored, and collectLatest cancels handling of an event when a newer one
 * arrives.
 */
package app.filter.sheets

import app.action.FiltersDismiss
import com.calteza.ui.home.filter.FilterFragment
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

class FilterFlowCollector(
    private val fragment: FilterFragment
) {
    suspend fun collectFilterFlow() {
        fragment.viewModel.filterEvents.asSharedFlow().collectLatest {
            when (it) {
                is FiltersDismiss -> fragment.dismiss()
                else -> Unit
            }
        }
    }
}
