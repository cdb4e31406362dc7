package com.calteza.model.cart

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * quantity and checked are mutable, so equals and hashCode change after either is edited.
 */
@JsonClass(generateAdapter = true)
data class CartProductOptionDetail(
  val id: String,
  var quantity: Int,
  val price: BigDecimal,
  val discountedPrice: BigDecimal,
  val data: CartProductOptionDetailData,
  var checked: Boolean,
  val subOptions: List<CartProductOption>? = null
)
