/*
 * Order rating request body; orderId is required, while the ratings, review text and skip flag
 * default to null.
 */
package com.calteza.data.network.model.request.order

import zc.s_2

@s_2(generateAdapter = true)
data class OrderRateRequest(
    @JvmField val orderId: Int,
    @JvmField val speedRating: Int? = null,
    @JvmField val serveRating: Int? = null,
    @JvmField val tasteRating: Int? = null,
    @JvmField val review: String? = null,
    @JvmField val skipRate: Boolean? = null
)
