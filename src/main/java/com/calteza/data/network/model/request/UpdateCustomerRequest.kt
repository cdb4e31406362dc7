package com.calteza.data.network.model.request

import com.squareup.moshi.JsonClass

/**
 * Every field is optional and defaults to null, so any subset can be sent.
 */
@JsonClass(generateAdapter = true)
data class UpdateCustomerRequest(
    val fullName: String? = null,
    val email: String? = null,
    val marketing: Boolean? = null,
    val masterPassCardId: String? = null
)
