/*
 * Holds a cart as decoded by a Moshi-generated adapter: its amounts, delivery fee, restaurant,
 * product lines and optional discounts, payment details and warning. It also picks out two
 * discount kinds once, when the object is built.
 */
package com.calteza.model.cart

import com.calteza.model.Discount
import com.calteza.model.DiscountType
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Cart(
    @JvmField val id: Int,
    @JvmField val amount: BigDecimal,
    @JvmField val totalAmount: BigDecimal,
    @JvmField val deliveryFee: BigDecimal,
    @JvmField val restaurantId: Int,
    @JvmField val products: List<CartProduct>,
    @JvmField val discounts: List<Discount>? = null,
    @JvmField val paymentDetails: CartPaymentDetails? = null,
    @JvmField val warningMessage: String? = null
) {

    // First matching discount of each kind, or null when there is none
    val firstOrderDiscount = discounts?.firstOrNull { it.discountType == DiscountType.FIRST_ORDER }
    /**
     * These body properties are not part of equals, hashCode, copy or toString, and each is
     * evaluated once in the constructor.
     */
    val cashbackDiscount = discounts?.firstOrNull { it.discountType == DiscountType.CASHBACK }
}
