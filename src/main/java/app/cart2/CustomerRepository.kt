/*
 * Wraps the customer account calls of AuthService and turns each service response into a Result
 * with toResult. Registration first asks RecaptchaManager for a token and stops with a Failure if
 * it cannot get one. Loading the profile also tags session monitoring and Crashlytics with the
 * customer id before it returns. Updating the customer makes a second call to fetch the stored
 * customer. The class keeps no state between calls, so its methods can be called in any order.
 */
package app.cart2

import app.action.Custom
import app.action.Failure
import app.action.Result
import app.action.ResultSuccess
import app.action.CustomerData
import app.common.RecaptchaManager
import app.common.ExceptionResult
import app.common.SuccessResult
import app.crash.UserAttributeTask
import app.monitoring.SessionMonitor
import app.network.AuthService
import app.tasks.toResult
import app.result.PaymentCard
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calteza.data.network.model.request.RegisterRequest
import com.calteza.data.network.model.request.UpdateCustomerRequest
import com.calteza.data.network.model.request.VerifyPassCodeRequest
import com.calteza.model.CustomExceptionCode
import com.calteza.model.Customer
import com.calteza.model.Token
import com.calteza.data.network.model.request.RefreshRequest

class CustomerRepository(
    val api: AuthService,
    private val recaptcha: RecaptchaManager,
) {

    suspend fun getCaptchaStatus(): Result<Unit?> {
        return api.getCaptchaStatus().toResult()
    }

    suspend fun getCustomerProfile(): Result<Customer?> {
        val response = api.getCustomer()
        // Tagging runs only when the response has a body; without one it is skipped, and the
        // response is still converted and returned.
        response.body()?.let { customer ->
            // Tag monitoring and crash reports with the signed-in customer's id
            val userId = customer.id.toString()
            // SessionMonitor.instance is read only after this check, so a profile loaded before
            // monitoring is set up skips that tag but still sets the Crashlytics id.
            if (SessionMonitor.isInitialized()) {
                SessionMonitor.instance.execute(UserAttributeTask(5, "user.id", userId))
            }
            FirebaseCrashlytics.getInstance().setUserId(customer.id.toString())
        }
        return response.toResult()
    }

    suspend fun registerCustomer(countryCode: String, phone: String): Result<Unit?> {
        // The ExceptionResult branch returns from registerCustomer itself, so no register request
        // is sent without a token; the token's message is kept under the UNKNOWN code.
        val captcha = recaptcha.fetchToken().run {
            when (val token = this) {
                is SuccessResult -> token.token
                is ExceptionResult ->
                    return Failure(Custom(CustomExceptionCode.UNKNOWN, token.message))
            }
        }
        val request = RegisterRequest(countryCode, phone, captcha)
        return api.register(request).toResult()
    }


    suspend fun updateCustomer(request: UpdateCustomerRequest): Result<Customer?> {
        // On success the update's own body is dropped and the customer comes from a fresh
        // getCustomer call, so a failure of that second call is returned even though the update
        // went through.
        return when (val result = api.updateCustomer(request).toResult()) {
            !is ResultSuccess -> result
            // If successful, fetch customer and return that result instead
            else -> api.getCustomer().toResult()
        }
    }


    suspend fun verifyPassCode(customer: CustomerData, otp: String): Result<Token?> {
        val request = VerifyPassCodeRequest(customer.countryCode, customer.phone, otp)
        return api.verifyPassCode(request).toResult()
    }

    suspend fun updateCustomerInfo(card: PaymentCard): Result<Customer?> {
        // Only masterPassCardId is set, so the other request fields keep the constructor's
        // defaults.
        val request = UpdateCustomerRequest(masterPassCardId = card.uniqueId)
        // Unlike updateCustomer, this returns the update response's own body without fetching the
        // customer again.
        return api.updateCustomer(request).toResult()
    }

    /** A new access token for the stored refresh token (the boot step then fetches the profile). */
    suspend fun refreshToken(token: String) = api.refresh(RefreshRequest(token)).toResult()

    suspend fun setPaymentCard(card: PaymentCard) = updateCustomerInfo(card)
}
