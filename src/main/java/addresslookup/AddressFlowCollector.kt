/*
 * Passes each value from the activity view model's state, wrapped by y_2, to handleAddressState.
 */
package addresslookup

import com.calteza.ui.address.lookup.AddressLookupFragment
import app.coroutines.o
import app.callbacks.y_2

internal suspend fun AddressLookupFragment.AddressFlowCollector() {
    y_2(activityViewModel.state).o { handleAddressState(it) }
}
