/*
 * Request body that pairs a required id with an optional action string and an optional nested
 * CartAddRequest.
 */
package com.calteza.data.network.model.request.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartUpdateRequest(
    @JvmField val id: String,
    @JvmField val action: String? = null,
    @JvmField val request: CartAddRequest? = null
)
