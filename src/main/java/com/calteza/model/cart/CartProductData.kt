package com.calteza.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * JSON keys differ from the property names; a missing discounted_price becomes zero instead of
 * failing.
 */
@JsonClass(generateAdapter = true)
data class CartProductData(
    val id: String,
    @Json(name = "name") val title: String,
    @Json(name = "description") val desc: String?,
    @Json(name = "price") val price: BigDecimal,
    @Json(name = "discounted_price") val discountedPrice: BigDecimal = BigDecimal.ZERO,
    @Json(name = "picture") val image: String?
)
