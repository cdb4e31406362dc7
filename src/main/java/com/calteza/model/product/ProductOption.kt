/*
 * Describes a product option group and its items; the selection limits default to 0 and both flags
 * default to false.
 */
package com.calteza.model.product

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOption(
  @JvmField val id: String,
  @JvmField val title: String,
  @JvmField val minItem: Int = 0,
  @JvmField val maxItem: Int = 0,
  @JvmField val desc: String?,
  @JvmField val details: List<ProductOptionItem>,
  @JvmField val selectLimit: Int = 0,
  @JvmField val isForceSelectLimit: Boolean = false,
  @JvmField val isSelectAll: Boolean = false
)
