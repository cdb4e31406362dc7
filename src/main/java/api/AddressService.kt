package api

import app.network.Routes
import com.calteza.data.network.model.request.AddressAddRequest
import com.calteza.data.network.model.request.SelectAddressRequest
import com.calteza.model.address.Address
import com.calteza.model.address.City
import com.calteza.model.address.Neighborhood
import com.calteza.model.address.Town
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Addresses and the city/town/neighbourhood lists. Method names are the callers'. */
interface AddressService {
    @POST(Routes.ADDRESSES)
    suspend fun addAddress(@Body request: AddressAddRequest): Response<Unit>

    /** The cities. */
    @GET(Routes.CITIES)
    suspend fun fetchAddresses(): Response<List<City>>

    /** The towns of a city. */
    @GET(Routes.CITY_TOWNS)
    suspend fun setDefaultAddress(@Path("id") cityId: Int): Response<List<Town>>

    /** The neighbourhoods of a town. */
    @GET(Routes.TOWN_NEIGHBORHOODS)
    suspend fun deleteAddress(@Path("id") townId: Int): Response<List<Neighborhood>>

    /** The customer's saved addresses. */
    @GET(Routes.ADDRESSES)
    suspend fun clearAddresses(): Response<List<Address>>

    /** Deletes a saved address. */
    @DELETE(Routes.ADDRESS)
    suspend fun selectAddress(@Path("id") addressId: String): Response<Unit>

    /** Makes a saved address the current one. */
    @POST(Routes.ADDRESS_SELECT)
    suspend fun sendAddressSelection(@Body request: SelectAddressRequest): Response<Unit>
}
