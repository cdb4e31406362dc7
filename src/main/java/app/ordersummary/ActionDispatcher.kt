/*
 * Handles one order-summary form event. The four toggle events each flip one boolean in the view
 * model's UI state. Note edits store the text and report whether the save-note button should show.
 * Focusing the notes field checks the cashback threshold, and saving a note refreshes the payment
 * selection. After any branch, the form state is pushed to the cart repository.
 */
package app.ordersummary

import app.action.CashbackMinCartPrice
import input.OrderSummaryFormEvent as Event
import com.calteza.ui.order.summary.OrderSummaryViewModel
import java.math.BigDecimal

internal suspend fun actionDispatcher(action: Event, vm: OrderSummaryViewModel) {
    when (action) {
        is ContactlessToggled -> {
            // This branch reads the state, copies it with one flag flipped and writes it back, and
            // the other three toggles repeat the same pattern.
            val currentState = vm.uiState.value

            val newState = currentState.copy(contactless = currentState.contactless.not())
            vm.uiState.value = newState
        }

        is BellToggled -> {
            val currentState = vm.uiState.value

            val newState = currentState.copy(bell = currentState.bell.not())
            vm.uiState.value = newState
        }

        is MaterialsToggled -> {
            val currentState = vm.uiState.value

            val newState = currentState.copy(materials = currentState.materials.not())
            vm.uiState.value = newState
        }

        is TakeawayToggled -> {
            val currentState = vm.uiState.value

            val newState = currentState.copy(takeaway = currentState.takeaway.not())
            vm.uiState.value = newState
        }

        is NotesFocused -> {
            val cartData = vm.cartState.value

            cartData?.let { data ->
                val requiredAmount = data.restaurant.cashbackMinPrice
                val currentCart = data.cart

                // Example: with a threshold of 20, a total of 15 and no cashback discount yet, a
                // difference of 5 is sent so the user sees how much is missing. If a discount
                // already exists or the total reaches 20, cashback is applied directly.
                if (currentCart.cashbackDiscount == null && currentCart.totalAmount < requiredAmount) {
                    val difference = requiredAmount.minus(currentCart.totalAmount)
                    vm.actions.send(
                        CashbackMinCartPrice(
                            requiredAmount,
                            difference,
                            PostIntEventLambda(vm, data, 1)
                        )
                    )
                } else {
                    OrderSummaryViewModel.applyCashback(vm, data)
                }
            }
        }

        is NoteTextChanged -> {
            vm.uiState.value = vm.uiState.value.copy(notes = action.text)
            vm.discountEvents.emit(
                ShowSaveNoteBtn(
                    OrderSummaryViewModel.isNoteNameAvailable(vm, noteName = action.text)
                )
            )
        }

        is SaveNote -> {
            val selectedType = vm.settingsRepository.paymentType
            val selectedCard = vm.cartRepository.cartState.value?.paymentCard
            vm.updatePaymentSelection(selectedType, selectedCard)
        }
    }

    // This runs after every branch, including those that leave uiState untouched, so the
    // repository receives the current form state each time.
    vm.cartRepository.updateOrderForm(
        formState = vm.uiState.value
    )
}
