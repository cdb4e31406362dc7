/*
 * Passes each lookup event from the view model, after Q, to handleLookupEvent.
 */
package addresslookup

import com.calteza.ui.address.lookup.AddressLookupFragment
import app.coroutines.Q
import app.coroutines.o

internal suspend fun AddressLookupFragment.AddressSearchCollector() {
    viewModel.lookupEvents.Q().o { handleLookupEvent(it) }
}
