package com.calteza.model.cart

import com.calteza.model.PaymentType
import com.squareup.moshi.JsonClass
import app.ordersummary.OrderData

@JsonClass(generateAdapter = true)
data class CartOrder(
    val paymentType: PaymentType? = null,
    val ringBell: Boolean? = null,
    val serviceMaterials: Boolean? = null,
    val contactless: Boolean? = null,
    val notes: String? = null,
    val localOrderId: String? = null,
    val paymentToken: String? = null,
    val paymentCardId: String? = null,
    val takeaway: Boolean? = null,
    val isThreeD: Boolean? = null,
) {

    /**
     * paymentType is set to null and isThreeD keeps its null default, so an order built from
     * OrderData never carries either; copy can add them.
     */
    constructor(order: OrderData) : this(
        paymentType = null,
        ringBell = order.bell,
        serviceMaterials = order.materials,
        contactless = order.contactless,
        localOrderId = order.localOrderId,
        notes = order.notes,
        paymentToken = order.paymentToken,
        takeaway = order.takeaway,
        paymentCardId = order.paymentCardId
    )
}
