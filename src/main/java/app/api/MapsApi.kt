/*
 * Suspend Retrofit calls to the backend's map routes: search text to place suggestions, a point to
 * an address, and a place to its point. All three are POSTs with a JSON body, and each returns the
 * raw Response for the caller to check.
 */
package app.api

import app.network.Routes
import com.calteza.data.network.model.request.MapsAutoCompleteRequest
import com.calteza.data.network.model.request.MapsPlaceRequest
import com.calteza.data.network.model.response.MapsAutoCompleteResponse
import com.calteza.data.network.model.response.MapsGeocodeResponse
import com.calteza.model.LatLng
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** Place search, reverse geocoding and place coordinates, through the backend. */
interface MapsApi {
    @POST(Routes.MAPS_AUTOCOMPLETE)
    suspend fun autoComplete(@Body request: MapsAutoCompleteRequest): Response<List<MapsAutoCompleteResponse>>

    /**
     * The LatLng itself is the request body, turned into JSON by the client's converter.
     */
    @POST(Routes.MAPS_GEOCODE)
    suspend fun geocode(@Body latLng: LatLng): Response<MapsGeocodeResponse>

    /** The coordinates of a place. */
    @POST(Routes.MAPS_PLACE)
    suspend fun placeDetails(@Body request: MapsPlaceRequest): Response<LatLng>
}
