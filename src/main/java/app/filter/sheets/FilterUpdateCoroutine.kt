/*
 * Sends a FiltersDismiss event carrying the current filters into the view model's event channel,
 * suspending while the channel cannot accept it.
 */
package app.filter.sheets

import app.action.FiltersDismiss
import com.calteza.ui.home.filter.FilterViewModel

class FilterUpdateCoroutine(
    private val model: FilterViewModel
) {
    suspend fun update() {
        model.eventChannel.send(
            FiltersDismiss(model.filters)
        )
    }
}
