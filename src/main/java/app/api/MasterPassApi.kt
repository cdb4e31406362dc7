package app.api

import app.network.Routes
import com.calteza.model.MasterpassToken
import retrofit2.Response
import retrofit2.http.GET

/** The card wallet's access token for the signed-in customer, handed out by the shop's server. */
interface MasterPassApi {
    @GET(Routes.MASTERPASS_TOKEN)
    suspend fun fetchToken(): Response<MasterpassToken>
}
