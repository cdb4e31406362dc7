package com.calteza.data.network.model.request.order

import zc.s_2

/**
 * active has no default and must be passed, even as null; paging defaults to page 1 of 20.
 */
@s_2(generateAdapter = true)
data class OrderRequest(
    val active: Int?,
    val pageSize: Int? = 20,
    val page: Int? = 1
)
