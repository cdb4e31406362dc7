package app.action

import com.calteza.model.Discount
import com.calteza.model.DiscountType
import java.math.BigDecimal

/** A restaurant's or cart's discounts as the rows the discount lists show. */
object RestaurantImageUrls {
    /** One row per known discount, in the given order; cashback rows carry [cashbackMax] as their cap. */
    @JvmStatic
    fun toRows(discounts: List<Discount>?, cashbackMax: BigDecimal?): List<DiscountEvent> =
        discounts.orEmpty().mapNotNull {
            when (it.discountType) {
                DiscountType.RESTAURANT -> RestaurantDiscount(it.percentage ?: 0, it.price)
                DiscountType.FIRST_ORDER -> FirstOrderDiscount(it.minCartPrice ?: 0, it.price)
                DiscountType.CASHBACK -> CashBack(it.percentage ?: 0, it.price, cashbackMax)
                DiscountType.UNKNOWN -> null
            }
        }
}
