/*
 * One page of restaurants with a count and a next link; hasNext is set at construction and is
 * false when next is null or empty.
 */
package com.calteza.data.network.model.response.restaurant

import com.calteza.model.restaurant.Restaurant
import zc.p_2
import zc.s_2

@s_2(generateAdapter = true)
data class RestaurantListResponse(
    @JvmField val restaurants: List<Restaurant>? = null,
    @p_2(name = "count")
    @JvmField val count: Int,
    @p_2(name = "next")
    @JvmField val next: String?
) {
    val hasNext: Boolean = !next.isNullOrEmpty()
}
