package app.filter.sheets

import com.calteza.ui.home.filter.FilterViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The apply job as the launch block FilterActionHandler starts (`new ClearFiltersTask(vm, null)`):
 * sends FiltersDismiss with the current filters (FilterUpdateCoroutine).
 */
class ClearFiltersTask(private val model: FilterViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FilterUpdateCoroutine(model).update()
}

/**
 * The payment-type list collector as the launch block FilterFragment starts
 * (`new PaymentTypeListCollector(fragment, null)`): runs FilterStateCoroutine.
 */
class PaymentTypeListCollector(private val fragment: com.calteza.ui.home.filter.FilterFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FilterStateCoroutine(fragment).collectFilterState()
}

/**
 * The filters collector as the launch block FilterFragment starts
 * (`new FilterEventCollector(fragment, null)`): each LoadDataAction of the view model goes to
 * FilterStateCollector, which sets the sheet's check box from the filters.
 */
class FilterEventCollector(private val fragment: com.calteza.ui.home.filter.FilterFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        fragment.viewModel.filterEvents.collect { FilterStateCollector(fragment, null).invoke(it, null) }
}
