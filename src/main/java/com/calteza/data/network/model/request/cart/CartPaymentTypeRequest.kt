package com.calteza.data.network.model.request.cart

import com.squareup.moshi.JsonClass

/**
 * All three fields are optional and default to null when not supplied.
 */
@JsonClass(generateAdapter = true)
data class CartPaymentTypeRequest(
    val paymentType: Int? = null,
    val paymentBankIca: String? = null,
    val paymentCardBin: String? = null
)
