package com.calteza.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Discount(
    @Json(name = "discount_type") val type: DiscountType,
    @Json(name = "percentage") val percent: Int? = null,
    @Json(name = "price") val amount: BigDecimal? = null,
    @Json(name = "discount_min_price") val minCartPrice: Int? = null,
)
