/*
 * Wraps the address service so each call returns a Result built by ErrorHandler.handle. Adding,
 * selecting or sending an address selection makes two calls in order: on Failure the first result
 * is returned and no refresh happens, and on success the auth service's refresh runs and its
 * Customer result is returned. The other methods make a single call and pass its handled result
 * straight through. No state is kept between calls.
 */
package app.cart2

import api.AddressService
import api.AuthService
import app.action.Failure
import app.action.Result
import app.action.ResultSuccess
import com.calteza.data.network.model.request.AddressAddRequest
import com.calteza.data.network.model.request.SelectAddressRequest
import com.calteza.model.Customer
import com.calteza.model.address.Address
import com.calteza.model.address.City
import com.calteza.model.address.Neighborhood
import com.calteza.model.address.Town
import errors.ErrorHandler

class AddressRemoteSource(
    private val api: AddressService,
    private val authApi: AuthService,
) {
    /**
     * The success value of addAddress is discarded, and the caller gets the refreshed Customer. A
     * successful add followed by a failed refresh therefore still yields a Failure.
     */
    suspend fun addAddress(request: AddressAddRequest): Result<Customer?> =
        when (val result = ErrorHandler.handle(api.addAddress(request))) {
            is Failure -> result
            is ResultSuccess -> ErrorHandler.handle(authApi.refresh())
        }

    suspend fun fetchAddresses(): Result<List<City>?> =
        ErrorHandler.handle(api.fetchAddresses())

    suspend fun selectAddress(addressId: String): Result<Customer?> =
        when (val result = ErrorHandler.handle(api.selectAddress(addressId))) {
            is Failure -> result
            is ResultSuccess -> ErrorHandler.handle(authApi.refresh())
        }

    suspend fun clearAddresses(): Result<List<Address>?> = ErrorHandler.handle(api.clearAddresses())

    suspend fun deleteAddress(addressId: Int): Result<List<Neighborhood>?> {
        return ErrorHandler.handle(api.deleteAddress(addressId))
    }

    /**
     * Follows the same chain as selectAddress, except that the id goes to the service inside a
     * SelectAddressRequest body instead of as a bare argument.
     */
    suspend fun sendAddressSelection(addressId: String): Result<Customer?> {
        return when (
            val result = ErrorHandler.handle(
                api.sendAddressSelection(SelectAddressRequest(addressId)),
            )
        ) {
            is Failure -> result
            is ResultSuccess -> ErrorHandler.handle(authApi.refresh())
        }
    }

    suspend fun setDefaultAddress(addressId: Int): Result<List<Town>?> {
        return ErrorHandler.handle(api.setDefaultAddress(addressId))
    }
}
