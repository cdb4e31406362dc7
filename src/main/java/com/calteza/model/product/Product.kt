package com.calteza.model.product

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * A missing discount reads as ZERO and missing options as an empty list.
 */
@JsonClass(generateAdapter = true)
data class Product(
  val id: String,
  val title: String,
  val basePrice: BigDecimal,
  val discounted: BigDecimal = BigDecimal.ZERO,
  val quantity: Int?,
  val desc: String?,
  val image: String?,
  val options: List<ProductOption> = emptyList(),
  val optionsCount: Int?
)
