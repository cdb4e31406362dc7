package addresslookup

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.LocationEvent
import app.common.LocationStatus
import app.utils.hideKeyboard
import com.calteza.ui.address.AddressActivityViewModel
import com.calteza.ui.address.lookup.AddressLookupFragment
import com.calteza.ui.views.SearchLookupView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The location a lookup screen moves to (CurrentLocationUpdate). */
typealias LocationUpdate = LocationEvent

/** The activity's shared view model (by activityViewModels). */
val AddressLookupFragment.activityViewModel: AddressActivityViewModel
    get() = activityViewModelDelegate.value as AddressActivityViewModel

/**
 * The activity's location result: a detected location opens the map there; the first value (null)
 * and the other statuses do nothing here.
 */
internal suspend fun AddressLookupFragment.handleAddressState(state: Any?) {
    val event = state as? LocationEvent ?: return
    if (event.status == LocationStatus.LOCATION_DETECTED && event.location != null) {
        viewModel.CurrentLocationUpdate(event)
    }
}

/** A suggestion was picked (PlaceSelected): the search field is emptied and the keyboard closed. */
internal fun AddressLookupFragment.handleLookupEvent(event: Any?) {
    if (event !is PlaceSelected) return
    val searchView = binding?.searchView as SearchLookupView? ?: return
    searchView.setSearchKeyword("")
    (searchView as View).hideKeyboard()
}

/** new AddressFlowCollector(fragment, null): collects the activity's location state. */
class AddressFlowCollector(private val fragment: AddressLookupFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.AddressFlowCollector()
}

/** new AddressInitCollector(fragment, null): collects the screen's lookup events. */
class AddressInitCollector(private val fragment: AddressLookupFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.AddressInitCollector()
}

/**
 * The lookup screen's small callbacks, R8-merged under one name with a kind: 0 = the suggestions
 * (searchResults) go to the result list; 1 = the search was cleared, so the list is emptied.
 */
class AddressLookupClickListener(private val fragment: AddressLookupFragment, private val kind: Int) :
    fe.l_2<Any?, Unit> {
    override fun invoke(value: Any?) {
        // The result list's adapter is the fragment's resultAdapter (set in onViewCreated).
        @Suppress("UNCHECKED_CAST")
        val adapter = (fragment.binding?.resultList as RecyclerView?)?.adapter as ListAdapter<Any?, *>? ?: return
        when (kind) {
            0 -> adapter.submitList(value as List<Any?>?)
            else -> adapter.submitList(null)
        }
    }
}
