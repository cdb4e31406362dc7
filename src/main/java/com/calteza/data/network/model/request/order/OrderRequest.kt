/*
 * Paged order query; pageSize defaults to 20 and page to 1.
 */
package com.calteza.data.network.model.request.order

import zc.s_2

@s_2(generateAdapter = true)
data class OrderRequest(
    @JvmField val active: Int?,
    @JvmField val pageSize: Int? = 20,
    @JvmField val page: Int? = 1
)
