package com.calteza.model.cart

import com.calteza.model.Discount
import com.calteza.model.DiscountType
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * The discount fields below are outside the primary constructor, so equals, hashCode, toString and
 * copy ignore them, and copy recomputes them.
 */
@JsonClass(generateAdapter = true)
data class Cart(
    val id: Int,
    val amount: BigDecimal,
    val totalAmount: BigDecimal,
    val deliveryFee: BigDecimal,
    val restaurantId: Int,
    val products: List<CartProduct>,
    val discounts: List<Discount>? = null,
    val paymentDetails: CartPaymentDetails? = null,
    val warningMessage: String? = null
) {

    // First matching discount of each kind, or null when there is none
    val firstOrderDiscount = discounts?.firstOrNull { it.discountType == DiscountType.FIRST_ORDER }
    val cashbackDiscount = discounts?.firstOrNull { it.discountType == DiscountType.CASHBACK }
}
