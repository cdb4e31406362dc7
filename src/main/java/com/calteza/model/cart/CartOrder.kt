/*
 * Carries the order options sent with a cart: payment type, bell, materials, contactless and
 * takeaway flags, notes and payment identifiers, each nullable and null by default so only known
 * values need be given; a secondary constructor fills it from order summary data.
 */
package com.calteza.model.cart

import com.calteza.model.PaymentType
import com.squareup.moshi.JsonClass
import app.ordersummary.OrderData

@JsonClass(generateAdapter = true)
data class CartOrder(
    @JvmField val paymentType: PaymentType? = null,
    @JvmField val ringBell: Boolean? = null,
    @JvmField val serviceMaterials: Boolean? = null,
    @JvmField val contactless: Boolean? = null,
    @JvmField val takeaway: Boolean? = null,
    @JvmField val isThreeD: Boolean? = null,
    @JvmField val notes: String? = null,
    @JvmField val localOrderId: String? = null,
    @JvmField val paymentToken: String? = null,
    @JvmField val paymentCardId: String? = null,
) {

    /**
     * Maps bell to ringBell and materials to serviceMaterials; paymentType is set null and
     * isThreeD keeps its null default, so the result carries neither.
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
