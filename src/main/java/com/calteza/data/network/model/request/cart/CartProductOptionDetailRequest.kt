package com.calteza.data.network.model.request.cart

import com.squareup.moshi.JsonClass

/**
 * id, quantity and checked are required. subOptions is untyped and may be null.
 */
@JsonClass(generateAdapter = true)
data class CartProductOptionDetailRequest(
    val id: String,
    val quantity: Int,
    val checked: Boolean,
    val subOptions: List<Any?>? = null
)
