/*
 * Groups a titled list of products, with an optional image and a spotlight flag that defaults to
 * false.
 */
package com.calteza.model.product

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductHeader(
  @JvmField val title: String,
  @JvmField val products: List<Product>,
  @JvmField val image: String? = null,
  @JvmField val spotlight: Boolean = false
)
