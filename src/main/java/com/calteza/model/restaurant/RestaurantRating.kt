package com.calteza.model.restaurant

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A restaurant's average ratings and counts; RestaurantRatingJsonAdapter reads and writes it.
 */
@JsonClass(generateAdapter = true)
data class RestaurantRating(
    @Json(name = "flavor_rating") @JvmField val tasteRating: Float?,
    @Json(name = "serving_rating") @JvmField val servingRating: Float?,
    @Json(name = "speed_rating") @JvmField val speedRating: Float?,
    @Json(name = "rating_count") @JvmField val ratingCount: Int?,
    @Json(name = "comment_count") @JvmField val commentCount: Int?,
)
