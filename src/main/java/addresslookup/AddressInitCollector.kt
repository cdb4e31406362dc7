/*
 * Starts lookup-event collection through the util repeatOnLifecycle helper instead of calling
 * AddressSearchCollector directly.
 */
package addresslookup

import com.calteza.ui.address.lookup.AddressLookupFragment
import util.repeatOnLifecycle

internal suspend fun AddressLookupFragment.AddressInitCollector() {
    repeatOnLifecycle { AddressSearchCollector() }
}
