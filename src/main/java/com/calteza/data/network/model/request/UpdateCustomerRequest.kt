/*
 * Request body for updating a customer. Every field is nullable and defaults to null, so a request
 * can carry any subset of them.
 */
package com.calteza.data.network.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCustomerRequest(
    @JvmField val fullName: String? = null,
    @JvmField val email: String? = null,
    @JvmField val marketing: Boolean? = null,
    @JvmField val masterPassCardId: String? = null
)
