/*
 * Describes a product; ProductJsonAdapter maps its JSON keys and falls back to the zero discount
 * and empty options declared here.
 */
package com.calteza.model.product

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Product(
  @JvmField val id: String,
  @JvmField val title: String,
  @JvmField val basePrice: BigDecimal,
  @JvmField val discounted: BigDecimal = BigDecimal.ZERO,
  @JvmField val quantity: Int?,
  @JvmField val desc: String?,
  @JvmField val image: String?,
  @JvmField val options: List<ProductOption> = emptyList(),
  @JvmField val optionsCount: Int?
)
