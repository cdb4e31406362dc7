package com.calteza.model.restaurant

import com.calteza.model.Discount
import com.calteza.model.DiscountType
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

// JSON'dan okunan restoran bilgisi
@JsonClass(generateAdapter = true)
class Restaurant(
    val id: Int,
    val title: String,
    val currentState: RestaurantState = RestaurantState.ACTIVE,
    val categories: List<String>?,
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
    val imageUrl: String?,
    val logoUrl: String?,
    val phone: String?,
    val description: String?,
    val deliveryTime: Int?,
    val paymentMethods: List<String>?,
    val note: String? = null,
    val rank: Float?,
    var favorite: Boolean?,
    // Etiketler
    val tags: List<String>?,
    // Rozetler
    val badges: List<String>?,
    // Minimum sipariş tutarı
    val minimumOrder: BigDecimal?,
    // Paket ücreti
    val deliveryFee: BigDecimal?,
    // Servis ücreti
    val serviceFee: BigDecimal?,
    // Kampanyalı
    val discounts: List<Discount>?,
    // Şu anda açık/kapalı
    val open: Boolean?,
    // Kurye ile teslim edebilir
    val deliversNow: Boolean?,
    val listType: RestaurantListType = RestaurantListType.LIST,
    val reviewCount: Int?,
    val rating : RestaurantRating?
) {

    // İlk sipariş indirimi
    val firstOrderDiscount: Discount? =
        discounts?.firstOrNull { it.discountType == DiscountType.FIRST_ORDER }

    // Genel restoran indirimi
    val restaurantDiscount: Discount? =
        discounts?.firstOrNull { it.discountType == DiscountType.RESTAURANT }

    /**
     * Only id and title are shown, so id 12 with title Kebap prints as "12: Kebap". Restaurant is
     * a plain class, so equals and hashCode stay identity-based and two instances with the same id
     * are not equal.
     */
    override fun toString(): String {
        return "$id: $title"
    }
}
