/*
 * One page of restaurant reviews with a count and a next link; hasNext is false for a null or
 * empty next, and results defaults to null.
 */
package com.calteza.data.network.model.response.restaurant

import com.calteza.model.restaurant.Review
import zc.p_2
import zc.s_2

@s_2(generateAdapter = true)
class RestaurantReviewResponse(
    @p_2(name = "count")
    @JvmField val count: Int,
    @p_2(name = "next")
    @JvmField val next: String?,
    @p_2(name = "results")
    @JvmField val results: List<Review>? = null
) {
    val hasNext: Boolean = !next.isNullOrEmpty()
}
