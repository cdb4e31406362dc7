/*
 * Converts a LocationUpdate's location into a LatLng and sends it, with the current addressType,
 * as a Maps event on eventChannel.
 */
package addresslookup

import app.action.Maps
import com.calteza.model.LatLng
import com.calteza.ui.address.lookup.AddressLookupViewModel

internal suspend fun AddressLookupViewModel.CurrentLocationUpdate(
    requestLocationUpdate: LocationUpdate
) {
    eventChannel.send(
        Maps(
            requestLocationUpdate.location.run { LatLng(latitude, longitude) },
            addressType
        )
    )
}
