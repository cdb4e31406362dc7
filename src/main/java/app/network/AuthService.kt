package app.network

import com.calteza.data.network.model.request.RefreshRequest
import com.calteza.data.network.model.request.RegisterRequest
import com.calteza.data.network.model.request.UpdateCustomerRequest
import com.calteza.data.network.model.request.VerifyPassCodeRequest
import com.calteza.data.network.model.response.RefreshResponse
import com.calteza.model.Customer
import com.calteza.model.Token
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

/** Sign-up, sign-in and the signed-in customer. Method names are the callers'; see the comments. */
interface AuthService {
    /** Deletes the customer's account (the caller clears the session on success). */
    @DELETE(Routes.CUSTOMER)
    suspend fun getCaptchaStatus(): Response<Unit>

    @GET(Routes.CUSTOMER)
    suspend fun getCustomer(): Response<Customer>

    /** Sends the one-time passcode by SMS. */
    @POST(Routes.AUTH_REGISTER)
    suspend fun register(@Body request: RegisterRequest): Response<Unit>

    @POST(Routes.AUTH_VERIFY)
    suspend fun verifyPassCode(@Body request: VerifyPassCodeRequest): Response<Token>

    @PATCH(Routes.CUSTOMER)
    suspend fun updateCustomer(@Body request: UpdateCustomerRequest): Response<Customer>

    /** The customer again, after an address change. */
    @GET(Routes.CUSTOMER)
    suspend fun refresh(): Response<Customer>

    /** A new access token for the refresh token. */
    @POST(Routes.AUTH_REFRESH)
    suspend fun refresh(@Body request: RefreshRequest): Response<RefreshResponse>
}
