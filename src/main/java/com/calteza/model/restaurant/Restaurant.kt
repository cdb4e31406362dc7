/*
 * Holds one restaurant as read from JSON by a Moshi-generated adapter, with @Json mapping keys
 * that differ from property names, e.g. distance into rank and productheaders into menuHeaders.
 * Properties with defaults, such as currentState, listType and cashbackMinPrice, take those values
 * when the adapter leaves them unset. During construction, firstOrderDiscount and
 * restaurantDiscount are each set to the first entry in discounts with their DiscountType, or null
 * when discounts is null or has no match, and being vals they keep that result. favorite is the
 * only var, so it alone can change after parsing.
 */
package com.calteza.model.restaurant

import com.calteza.model.Discount
import com.calteza.model.DiscountType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

// JSON'dan okunan restoran bilgisi
@JsonClass(generateAdapter = true)
class Restaurant(
    @JvmField val id: Int,
    @Json(name = "name") @JvmField val title: String,
    @Json(name = "state_working") @JvmField val currentState: RestaurantState = RestaurantState.ACTIVE,
    @Json(name = "working_hours") @JvmField val categories: List<RestaurantWorkingTime>?,
    @Json(name = "average_delivery_time") @JvmField val address: String?,
    @JvmField val latitude: Double?,
    @JvmField val longitude: Double?,
    @Json(name = "picture") @JvmField val imageUrl: String?,
    @JvmField val logoUrl: String?,
    @Json(name = "contact_number") @JvmField val phone: String?,
    @JvmField val description: String?,
    @JvmField val deliveryTime: Int?,
    @Json(name = "payment_type") @JvmField val paymentMethods: List<com.calteza.model.PaymentType>?,
    @JvmField val note: String? = null,
    @Json(name = "distance") @JvmField val rank: Float?,
    @JvmField var favorite: Boolean?,
    // Etiketler
    @JvmField val tags: List<String>?,
    // Rozetler
    @JvmField val badges: List<String>?,
    @JvmField val products: List<com.calteza.model.product.Product>? = null,
    // Minimum sipariş tutarı
    @Json(name = "min_basket_price") @JvmField val minimumOrder: BigDecimal?,
    // Paket ücreti
    @JvmField val deliveryFee: BigDecimal?,
    // Servis ücreti
    @JvmField val serviceFee: BigDecimal?,
    // Kampanyalı
    @JvmField val discounts: List<Discount>?,
    // Şu anda açık/kapalı
    @Json(name = "allow_takeaway") @JvmField val open: Boolean?,
    // Kurye ile teslim edebilir
    @Json(name = "show_rating") @JvmField val deliversNow: Boolean?,
    @Json(name = "list_type") @JvmField val listType: RestaurantListType = RestaurantListType.LIST,
    @Json(name = "free_delivery_threshold") @JvmField val reviewCount: Int?,
    @Json(name = "ratings") @JvmField val rating : RestaurantRating?,
    // Marka (the restaurant page a cart's brand link opens)
    @Json(name = "brand_id") @JvmField val brandId: Int? = null,
    // Nakit iade: tutar, üst sınır ve gereken en az sepet tutarı
    @Json(name = "cashback_amount") @JvmField val cashbackAmount: BigDecimal? = null,
    @Json(name = "cashback_max_amount") @JvmField val cashbackMaxAmount: BigDecimal? = null,
    @Json(name = "cashback_min_price") @JvmField val cashbackMinPrice: BigDecimal = BigDecimal.ZERO,
    // Menü başlıkları ve ürünleri
    @Json(name = "productheaders") @JvmField val menuHeaders: List<com.calteza.model.product.ProductHeader>? = null
) {

    // İlk sipariş indirimi
    val firstOrderDiscount: Discount? =
        discounts?.firstOrNull { it.discountType == DiscountType.FIRST_ORDER }

    // Genel restoran indirimi
    @JvmField val restaurantDiscount: Discount? =
        discounts?.firstOrNull { it.discountType == DiscountType.RESTAURANT }

    // Gives only id and title, e.g. id 7 with title Pizza yields 7: Pizza, and no other field
    // appears. Restaurant is not a data class, so without this override the text would be the
    // default class name and hash.
    override fun toString(): String {
        return "$id: $title"
    }
}
