/*
 * Turns a clicked AddressTypeOption into a view-model action: add sends Lookup(WORK), edit sends
 * Lookup(HOME), select sends Lookup(OTHER), and delete only reloads the address list. An option of
 * any other type has no effect.
 */
package address.action

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.action.Lookup
import model.AddressTypeOption
import com.calteza.model.address.AddressType
import com.calteza.ui.address.list.AddressListViewModel

class SelectAddressTypeAction(
    private val option: AddressTypeOption,
    private val viewModel: AddressListViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(option: AddressTypeOption, viewModel: AddressListViewModel, completion: Continuation<*>?) : this(option, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (option) {
            is AddAddressClick -> viewModel.events.send(Lookup(AddressType.WORK))

            is EditAddressClick -> viewModel.events.send(Lookup(AddressType.HOME))

            is SelectAddressClick -> viewModel.events.send(Lookup(AddressType.OTHER))

            is DeleteAddressClick -> viewModel.loadAddresses()
        }
    }
}
