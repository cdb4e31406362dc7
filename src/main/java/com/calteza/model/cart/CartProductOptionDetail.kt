/*
 * Holds one option detail inside a cart product; quantity and checked are mutable after parsing,
 * and subOptions defaults to null.
 */
package com.calteza.model.cart

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CartProductOptionDetail(
  @JvmField val id: String,
  @JvmField var quantity: Int,
  @JvmField val price: BigDecimal,
  @JvmField val discountedPrice: BigDecimal,
  @JvmField val data: CartProductOptionDetailData,
  @JvmField var checked: Boolean,
  @JvmField val subOptions: List<CartProductOption>? = null
)
