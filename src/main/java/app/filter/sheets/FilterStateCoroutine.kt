/*
 * Feeds every payment-type items value from the filter view model into a UiEventHandler built with
 * this fragment and 1.
 */
package app.filter.sheets

import app.flow2.UiEventHandler
import com.calteza.ui.home.filter.FilterFragment

class FilterStateCoroutine(
    private val fragment: FilterFragment
) {
    suspend fun collectFilterState() {
        fragment.viewModel.paymentTypeItems.collect(UiEventHandler(fragment, 1))
    }
}
