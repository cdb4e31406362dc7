/*
 * Fetches place details for a chosen place id, wrapping the repository call in LoadingEvent(true)
 * and LoadingEvent(false) on eventChannel.
 */
package addresslookup

import action.ErrorEvent
import app.action.Failure
import app.action.LoadingEvent
import app.action.Maps
import app.action.ResultSuccess
import com.calteza.ui.address.lookup.AddressLookupViewModel

internal suspend fun AddressLookupViewModel.AddressLookupResolver(
    placeId: String
) {
    eventChannel.send(LoadingEvent(true))
    val result = mapsRepository.getPlaceDetails(placeId)
    when (result) {
        is ResultSuccess -> result.data?.let {
            // PlaceSelected goes out before the Maps event, and only when data is non-null; a null
            // success sends neither.
            lookupEvents.send(PlaceSelected)
            eventChannel.send(Maps(it, addressType))
        }

        is Failure -> eventChannel.send(ErrorEvent(result.error.message, 2))
    }
    // Sent after either outcome, so a completed call always pairs the earlier true with a false.
    eventChannel.send(LoadingEvent(false))
}
