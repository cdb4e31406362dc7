package com.calteza.data.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The sign-up request; RegisterRequestJsonAdapter writes it. The reCAPTCHA token goes with it.
 */
@JsonClass(generateAdapter = true)
data class RegisterRequest(
    @Json(name = "country_code") @JvmField val countryCode: String?,
    @Json(name = "phone") @JvmField val phone: String?,
    @Json(name = "g_recaptcha_response") @JvmField val recaptchaResponse: String?,
)
