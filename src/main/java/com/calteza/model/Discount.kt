/*
 * Discount rule decoded by Moshi from snake_case keys; only discountType is required, and the
 * other fields default to null when their key is absent.
 */
package com.calteza.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Discount(
    @Json(name = "discount_type") @JvmField val discountType: DiscountType,
    @Json(name = "percentage") @JvmField val percentage: Int? = null,
    @Json(name = "price") @JvmField val price: BigDecimal? = null,
    @Json(name = "discount_min_price") @JvmField val minCartPrice: Int? = null,
)
