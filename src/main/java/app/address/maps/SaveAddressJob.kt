/*
 * Saves the address described by the maps UI state, choosing between a server request and a local
 * session update depending on whether the session is logged in. A logged-in user gets an
 * AddressAddRequest sent through the address repository, with loading events around it and the
 * returned customer stored in the session. A guest gets an Address model written to the session
 * directly. The guest path always ends with Dismiss; the server path sends Dismiss only when the
 * returned customer has a current address.
 */
package app.address.maps

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.calteza.data.network.model.request.AddressAddRequest
import com.calteza.model.Customer
import com.calteza.model.address.Address
import com.calteza.model.address.City
import com.calteza.model.address.Neighborhood
import com.calteza.model.address.Town
import com.calteza.ui.address.maps.AddressMapsViewModel
import app.action.Dismiss
import app.action.Failure
import app.action.LoadingEvent
import app.action.ResultSuccess

class SaveAddressJob(private val viewModel: AddressMapsViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: AddressMapsViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The state is read once, so both the request and the guest Address reflect the form as it
        // was when run began.
        val addressState = viewModel.uiState.value
        // Coordinates and the three ids stay null when no location or selection has been made.
        val addressAddRequest = AddressAddRequest(
            name = addressState.street,
            surname = addressState.building,
            phone = addressState.floor,
            city = addressState.door,
            district = addressState.name,
            latitude = addressState.latLng?.latitude,
            longitude = addressState.latLng?.longitude,
            address = addressState.desc,
            addressType = addressState.type,
            cityId = addressState.ctn.city?.id,
            districtId = addressState.ctn.town?.id,
            neighborhoodId = addressState.ctn.neighborhood?.id
        )
        if (viewModel.sessionRepository.isLoggedIn()) {
            viewModel.events.send(LoadingEvent(true))
            // On Failure only AddressAddFailed is emitted and no Dismiss is sent, so the screen
            // stays open.
            when (val result = viewModel.addressRepository.addAddress(addressAddRequest)) {
                is Failure -> viewModel.events2.emit(AddressAddFailed())
                is ResultSuccess<*> -> {
                    // A null customer skips everything below; a non-null customer is stored in the
                    // session first, and Dismiss follows only if its currentAddress is non-null.
                    val loadedCustomer = result.value as Customer?
                    loadedCustomer?.let { customer ->
                        viewModel.sessionRepository.setCustomer(customer)
                        val currentAddress = customer.currentAddress
                        if (currentAddress != null) {
                            viewModel.events.send(Dismiss(currentAddress))
                        }
                    }
                }
            }
            viewModel.events.send(LoadingEvent(false))
        } else {
            // Guest path: no loading events are sent, and a null city, town or neighborhood
            // selection stays null on the Address.
            val address = Address()
            address.type = addressState.type
            address.latitude = addressState.latLng?.latitude
            address.longitude = addressState.latLng?.longitude
            address.fullAddress = addressState.street
            address.buildingNumber = addressState.building
            address.floor = addressState.floor
            address.doorNumber = addressState.door
            address.description = addressState.desc
            address.name = addressState.name
            address.city = addressState.ctn.city?.let { City(it.id, it.title) }
            address.town = addressState.ctn.town?.let { Town(it.id, it.title) }
            address.neighborhood = addressState.ctn.neighborhood?.let {
                Neighborhood(
                    title = it.title,
                    id = it.id,
                    town = it.town
                )
            }
            viewModel.sessionRepository.updateAddress(address)
            viewModel.events.send(Dismiss(address))
        }
    }
}
