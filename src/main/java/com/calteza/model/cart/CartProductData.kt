/*
 * Holds a cart product's id, name, description, price, discounted price and picture, with @Json
 * names mapping properties to JSON keys; discountedPrice becomes zero when its key is absent.
 */
package com.calteza.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CartProductData(
    @JvmField val id: String,
    @Json(name = "name") @JvmField val title: String,
    @Json(name = "description") @JvmField val desc: String?,
    @Json(name = "price") @JvmField val price: BigDecimal,
    @Json(name = "discounted_price") @JvmField val discountedPrice: BigDecimal = BigDecimal.ZERO,
    @Json(name = "picture") @JvmField val image: String?
)
