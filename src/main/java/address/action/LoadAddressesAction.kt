/*
 * Builds the address list for AddressListViewModel and posts it to viewModel.addresses. Guests get
 * at most the session address. Logged-in users get whatever addressRepository.clearAddresses
 * returns. Each Address is then mapped to an AddressItemModel that carries edit and remove
 * callbacks.
 */
package address.action

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.action.Failure
import app.action.ResultSuccess
import com.calteza.app.error.ErrorHandler
import app.order.item.AddressItemModel
import com.calteza.model.address.Address
import com.calteza.model.address.AddressType
import com.calteza.ui.address.list.AddressListViewModel

class LoadAddressesAction(private val viewModel: AddressListViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: AddressListViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val selected = viewModel.sessionRepository.address
        val items = mutableListOf<Address>()
        if (!viewModel.sessionRepository.isLoggedIn()) {
            // Guests only see the address kept in the session, if it is filled in
            if (selected?.name != null) {
                items.add(selected)
            }
        } else {
            // On Failure the error goes to ErrorHandler and an empty list is still posted. A
            // success with null data also leaves the list empty.
            when (val r = viewModel.addressRepository.clearAddresses()) {
                is Failure -> ErrorHandler.handle(r.exception)
                is ResultSuccess -> r.data?.let(items::addAll)
            }
        }

        // A missing id or building number becomes an empty string, and a missing type defaults to
        // HOME. An item is selected only when it equals the session address read at mapping time.
        viewModel.addresses.postValue(items.map { a ->
            AddressItemModel(
                id = a.id ?: "",
                title = a.formatFullAddress(),
                description = a.buildingNumber ?: "",
                addressType = a.type ?: AddressType.HOME,
                selected = a == viewModel.sessionRepository.address,
                editAddress = AddressActionLambda(viewModel, a, 0),
                removeAddress = AddressActionLambda(viewModel, a, 2)
            )
        })
    }
}
