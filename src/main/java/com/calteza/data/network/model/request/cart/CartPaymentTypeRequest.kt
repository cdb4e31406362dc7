/*
 * Request body with an optional paymentType code plus paymentBankIca and paymentCardBin strings,
 * all defaulting to null.
 */
package com.calteza.data.network.model.request.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartPaymentTypeRequest(
    @JvmField val paymentType: Int? = null,
    @JvmField val paymentBankIca: String? = null,
    @JvmField val paymentCardBin: String? = null
)
