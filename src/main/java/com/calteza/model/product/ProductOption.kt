package com.calteza.model.product

import com.squareup.moshi.JsonClass

/**
 * Absent limits read as 0 and absent flags as false; id, title and details are required.
 */
@JsonClass(generateAdapter = true)
data class ProductOption(
  val id: String,
  val title: String,
  val minItem: Int = 0,
  val maxItem: Int = 0,
  val desc: String?,
  val details: List<ProductOptionDetail>,
  val selectLimit: Int = 0,
  val isForceSelectLimit: Boolean = false,
  val isSelectAll: Boolean = false
)
