/*
 * Request body that carries only an optional cartLocalId, which defaults to null.
 */
package com.calteza.data.network.model.request.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartRequest(
    @JvmField val cartLocalId: String? = null
)
