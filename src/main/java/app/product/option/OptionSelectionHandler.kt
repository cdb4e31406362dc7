/*
 * Applies one user change to an option detail and then refreshes the view model's options. Mode 0
 * handles a checkbox toggle given as a Boolean and enforces the option type's rule: single choice,
 * a MultipleRange count cap or a QuantityLimit total. Any other mode handles a quantity step given
 * as an Int. Both paths change the details in viewModel.option in place.
 */
package app.product.option

import com.calteza.ui.product.option.OptionViewModel
import option.selection.MultipleRange
import option.selection.OptionDetail
import option.selection.QuantityLimit
import option.selection.SingleChoice

class OptionSelectionHandler(
        val viewModel: OptionViewModel,
        val selection: OptionDetail,
        val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                value as Boolean
                val option = viewModel.option
                if (value) {
                    // If this detail has id "0" or the option is single-choice, every detail is
                    // cleared and only this one is checked with quantity 1. SubmitEvent is then
                    // emitted and the handler returns early.
                    if (selection.id == "0" || option.type is SingleChoice) {
                        for (detail in option.details) {
                            detail.quantity = 0
                            detail.checked = false
                        }
                        selection.quantity = 1
                        selection.checked = true
                        viewModel.refreshOptions()
                        viewModel.uiEvents.tryEmit(SubmitEvent(option))
                        return
                    }
                    // Checking any other detail unchecks a leading detail with id "0"
                    if (option.details.first().id == "0") {
                        option.details.first().checked = false
                    }
                }
                val type = option.type
                if (type is MultipleRange) {
                    val min = type.min
                    val max = type.max
                    // When min equals max, the box toggles freely. Otherwise a tap checks the box
                    // only while fewer than max details are checked; for example, with max 3 and 3
                    // already checked, the tap is ignored.
                    if (min != max) {
                        if (value) {
                            val available = option.details.count { it.checked }
                            if (available < max) {
                                selection.quantity = 1
                                selection.checked = true
                            }
                        } else {
                            selection.checked = false
                        }
                    } else {
                        val m = if (value) 1 else 0
                        selection.quantity = m
                        selection.checked = value
                    }
                } else if (type is QuantityLimit) {
                    if (value) {
                        // Checking is refused once the quantities of the checked details reach
                        // limit. For example, with limit 4 and checked quantities 2 and 2, the sum
                        // is 4, so nothing changes.
                        val sum = option.details.sumOf { item -> if (item.checked) item.quantity else 0 }
                        if (sum < type.limit) {
                            selection.quantity = 1
                            selection.checked = true
                        }
                    } else {
                        selection.quantity = 0
                        selection.checked = false
                    }
                } else if (type is SingleChoice) {
                    for (detail in option.details) {
                        detail.checked = false
                    }
                    selection.quantity = 1
                    selection.checked = true
                }
                viewModel.refreshOptions()
            }


            else -> {
                // This path expects an Int step and assumes a QuantityLimit type; the cast below
                // throws for any other type.
                value as Int
                if (value > 0) {
                    val option = viewModel.option
                    val sum = option.details.sumOf { if (it.checked) it.quantity else 0 }
                    if (sum < (option.type as QuantityLimit).limit) {
                        selection.quantity += 1
                    }
                } else if (selection.quantity > 1) {
                    selection.quantity -= 1
                } else {
                    selection.quantity = 0
                    selection.checked = false
                }
                viewModel.refreshOptions()
            }
        }
    }
}
