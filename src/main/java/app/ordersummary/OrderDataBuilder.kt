package app.ordersummary

import com.calteza.model.PaymentType

/**
 * OrderData's constructor with named arguments, as CartRepository calls it. The unused Unit
 * parameter keeps it apart from the constructor it hands on to.
 */
fun OrderData(
    paymentType: PaymentType?,
    bell: Boolean?,
    materials: Boolean?,
    contactless: Boolean?,
    takeaway: Boolean?,
    cashback: Boolean?,
    notes: String?,
    localOrderId: String?,
    paymentToken: String?,
    paymentCardId: String?,
    unit: Unit = Unit,
) = OrderData(paymentType, bell, materials, contactless, takeaway, cashback, notes, localOrderId, paymentToken, paymentCardId)
