/*
 * Picks the session address after a location result, wrapped between LoadingEvent true and
 * LoadingEvent false. Addresses are fetched only for logged-in users, and a failed fetch counts as
 * none. With a detected location and no known addresses, a bare coordinate Address is saved.
 * Otherwise the nearest address within 200 meters is chosen, falling back to the saved address or
 * to handlers for zero or several candidates. Without a location, the saved address is reused if
 * set, else the same count-based fallback applies.
 */
package app.landing

import android.location.Location
import androidx.lifecycle.viewModelScope
import com.calteza.model.address.Address
import com.calteza.ui.landing.LandingActivityViewModel
import app.action.Result
import app.action.LoadingEvent
import app.common.LocationEvent
import app.common.LocationStatus
import kotlinx.coroutines.launch

suspend fun NearestAddressResolver(
    viewModel : LandingActivityViewModel,
    result    : LocationEvent,
) {

    viewModel       .events.send(LoadingEvent(true))
    val savedAddress = viewModel.sessionManager.address
    // Guests get an empty list, and a failed fetch also yields an empty list, so remote errors are
    // not shown here.
    val addresses    = if (!viewModel.sessionManager.isLoggedIn()) arrayListOf() else {
        when (val result = viewModel.addressRemote.clearAddresses()) {
            is Result.Failure -> null
            is Result.Success -> result.data
        } ?: arrayListOf()
    }

    // A saved address with a name counts even when the fetched list is empty. For example, a guest
    // with a named saved address skips the bare-coordinate save, finds no nearest address, and
    // ends up re-saving that saved address.
    val hasAddresses = addresses.isNotEmpty() || savedAddress?.name != null
    val location = result.location

    if (result.status == LocationStatus.LOCATION_DETECTED && location != null) {

        // Not logged in or no addresses
        if (!hasAddresses) {
            val address = Address()
            address.latitude  = location.latitude
            address.longitude = location.longitude
            viewModel.saveAddress(address)
        }

        // Logged in +  have addresses then
        // find nearest
        else {
            var nearestAddress  : Address? = null
            // Starts at infinity so any finite distance replaces it; addresses missing latitude or
            // longitude get infinity and are never picked.
            var shortestDistance: Float    = Float.POSITIVE_INFINITY

            addresses.forEach { ad ->

                val lat = ad.latitude
                val lng = ad.longitude
                val destination = if (lat != null && lng != null) {
                    Location("network").apply {
                        latitude  = lat
                        longitude = lng
                    }
                } else null

                // distanceTo returns meters, so the 200f check below means 200 meters: an address
                // 150 m away is selected, while one 250 m away falls to the no-nearest branch.
                val distance = destination?.distanceTo(location) ?: Float.POSITIVE_INFINITY

                if (distance < shortestDistance) {
                    shortestDistance = distance
                    nearestAddress   = ad
                }
            }

            // if distance is less than
            // 200 then select this
            // address
            val nearest = nearestAddress?.takeIf {
                shortestDistance < 200f
            }

            if (nearest != null) {

                // auto save if first time
                when {
                    savedAddress == null ->
                        viewModel.saveAddress(nearest)

                    // If the nearest address has the same id as the saved one, the nearest copy is
                    // re-saved without asking.
                    savedAddress.id == nearest.id ->
                        viewModel.saveAddress(nearest)

                    // ask user
                    else -> {
                        // ask only once
                        if (!viewModel.sessionManager.guest) {
                            // The flag is set before launching, so later results skip the prompt
                            // while it stays true.
                            viewModel.sessionManager.guest = true

                            viewModel.viewModelScope.launch {
                                AddressSelectionHandler(viewModel, savedAddress, nearest)
                            }
                        }
                    }
                }
            }

            // no address nearest
            else {
                when {

                    // invalid current address and
                    // pick the sole address available
                    savedAddress == null || (savedAddress.id == null && savedAddress.latitude == null
                            && savedAddress.longitude == null && savedAddress.name == null
                            && savedAddress.fullAddress == null) -> when {
                        addresses.isEmpty()    -> viewModel.viewModelScope.launch { EmptyAddressHandler(viewModel) }
                        // Exactly one address is saved directly; none or several hand off to
                        // dedicated handlers.
                        addresses.size  == 1 -> viewModel.saveAddress(addresses[0])
                        else -> viewModel.viewModelScope.launch { MultipleAddressHandler(viewModel) }
                    }

                    // (last selected) fallback to last address
                    else ->  viewModel.saveAddress(savedAddress)
                }
            }
        }
    }

    // location not detected
    else {

        // regardless of sign in state
        // reuse saved address
        when {
            // The saved address is reused when at least one of id, coordinates, name or full
            // address is set and the second group also matches; for example, any saved address
            // with a name qualifies.
            savedAddress != null
                    && (savedAddress.id != null || savedAddress.latitude != null || savedAddress.longitude != null
                        || savedAddress.name != null || savedAddress.fullAddress != null)
                    && (savedAddress.name != null || savedAddress.latitude == null || savedAddress.longitude == null
                        || savedAddress.name != null || savedAddress.city == null
                        || savedAddress.fullAddress == null) ->  {
                viewModel.saveAddress(savedAddress)
            }
            addresses.isEmpty()   -> viewModel.viewModelScope.launch { EmptyAddressHandler(viewModel) }
            addresses.size == 1 -> viewModel.saveAddress(addresses[0])
            else -> viewModel.viewModelScope.launch { MultipleAddressHandler(viewModel) }
        }
    }

    // Sent after the branch even when a handler was launched, so loading may end before that
    // handler finishes.
    viewModel.events.send(LoadingEvent(false))
}
