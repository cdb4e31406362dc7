package typeface

import app.ordersummary.BellToggled
import app.ordersummary.ContactlessToggled
import app.ordersummary.MaterialsToggled
import app.ordersummary.NoteTextChanged
import app.ordersummary.OrderSummaryFormState
import app.ordersummary.TakeawayToggled
import app.ordersummary.copy
import input.OrderSummaryFormEvent

/**
 * The order summary's form validator (injected as OrderSummaryViewModel.validator): applies one
 * form event to the form and marks the changed field valid or not. Other events leave the form as
 * it is.
 */
open class TypefaceSpan {
    fun validate(form: OrderSummaryFormState, event: OrderSummaryFormEvent): OrderSummaryFormState =
        when (event) {
            is BellToggled -> form.copy(bell = !form.bell, bellIsValid = true)
            is ContactlessToggled -> form.copy(contactless = !form.contactless, contactlessIsValid = true)
            is MaterialsToggled -> form.copy(materials = !form.materials, materialsIsValid = true)
            is TakeawayToggled -> form.copy(takeaway = !form.takeaway, takeawayIsValid = true)
            // A note longer than a saved note may be is not valid.
            is NoteTextChanged -> form.copy(notes = event.text, notesIsValid = event.text.length <= MAX_NOTE_LENGTH)
            else -> form
        }

    companion object {
        const val MAX_NOTE_LENGTH = 513
    }
}
