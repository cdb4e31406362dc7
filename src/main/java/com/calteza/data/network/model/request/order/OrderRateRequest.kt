package com.calteza.data.network.model.request.order

import zc.s_2

/**
 * Only orderId is required; every rating, review and skipRate default to null.
 */
@s_2(generateAdapter = true)
data class OrderRateRequest(
    val orderId: Int,
    val speedRating: Int? = null,
    val serveRating: Int? = null,
    val tasteRating: Int? = null,
    val review: String? = null,
    val skipRate: Boolean? = null
)
