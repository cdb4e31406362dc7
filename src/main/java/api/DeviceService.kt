/*
 * Retrofit endpoints for the payment types, the app settings and registering the device token,
 * each a suspend call returning the raw Response.
 */
package api

import app.network.Routes
import com.calteza.data.network.model.request.DeviceTokenRequest
import com.calteza.model.PaymentType
import com.calteza.model.Settings
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DeviceService {
    /** The payment types. */
    @GET(Routes.PAYMENT_TYPES)
    suspend fun requestData(): Response<List<PaymentType>>

    /** The app settings (texts, theme colours). */
    @GET(Routes.SETTINGS)
    suspend fun requestRefresh(): Response<Settings>

    /**
     * Posts the device token in the body; the response carries no payload.
     */
    @POST(Routes.DEVICES)
    suspend fun registerDeviceToken(@Body request: DeviceTokenRequest): Response<Unit>
}
