package com.calteza.data.network.model.request.cart

import com.squareup.moshi.JsonClass

/**
 * Only id is required. action and the nested request default to null.
 */
@JsonClass(generateAdapter = true)
data class CartUpdateRequest(
    val id: String,
    val action: String? = null,
    val request: CartAddRequest? = null
)
