package app.ordersummary

import com.calteza.model.PaymentType

/** Kotlin's copy() for the Java form state: every field not named keeps its value. */
fun OrderSummaryFormState.copy(
    paymentType: PaymentType? = this.paymentType,
    paymentTypeIsValid: Boolean = this.paymentTypeIsValid,
    bell: Boolean = this.bell,
    bellIsValid: Boolean = this.bellIsValid,
    contactless: Boolean = this.contactless,
    contactlessIsValid: Boolean = this.contactlessIsValid,
    materials: Boolean = this.materials,
    materialsIsValid: Boolean = this.materialsIsValid,
    takeaway: Boolean = this.takeaway,
    takeawayIsValid: Boolean = this.takeawayIsValid,
    notes: String = this.notes,
    notesIsValid: Boolean = this.notesIsValid,
    cashback: Boolean = this.cashback,
    cashbackIsValid: Boolean = this.cashbackIsValid
) = OrderSummaryFormState(
    paymentType, paymentTypeIsValid, bell, bellIsValid, contactless, contactlessIsValid, materials,
    materialsIsValid, takeaway, takeawayIsValid, notes, notesIsValid, cashback, cashbackIsValid
)

/** The Java form state's constructor with Kotlin's named arguments (the unused Unit keeps it apart from the constructor). */
fun OrderSummaryFormState(
    paymentType: PaymentType?,
    paymentTypeIsValid: Boolean,
    bell: Boolean,
    bellIsValid: Boolean,
    contactless: Boolean,
    contactlessIsValid: Boolean,
    materials: Boolean,
    materialsIsValid: Boolean,
    takeaway: Boolean,
    takeawayIsValid: Boolean,
    notes: String,
    notesIsValid: Boolean,
    cashback: Boolean,
    cashbackIsValid: Boolean,
    unit: Unit = Unit
) = OrderSummaryFormState(
    paymentType, paymentTypeIsValid, bell, bellIsValid, contactless, contactlessIsValid, materials,
    materialsIsValid, takeaway, takeawayIsValid, notes, notesIsValid, cashback, cashbackIsValid
)
