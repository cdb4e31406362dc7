/*
 * One product option with a required id, quantity and checked flag, plus an optional, untyped
 * subOptions list.
 */
package com.calteza.data.network.model.request.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartProductOptionDetailRequest(
    @JvmField val id: String,
    @JvmField val quantity: Int,
    @JvmField val checked: Boolean,
    @JvmField val subOptions: List<Any?>? = null
)
