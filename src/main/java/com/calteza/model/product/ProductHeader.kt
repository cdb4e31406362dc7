package com.calteza.model.product

import com.squareup.moshi.JsonClass

/**
 * title and products are required; image and spotlight may be absent.
 */
@JsonClass(generateAdapter = true)
data class ProductHeader(
  val title: String,
  val products: List<Product>,
  val image: String? = null,
  val spotlight: Boolean = false
)
