/*
 * Loads the saved order notes from the order repository and reports failures to ErrorHandler. On
 * success it emits whether the notes button and the save-note button should show.
 */
package app.ordersummary

import app.action.Failure
import app.action.ResultSuccess
import errors.ErrorHandler
import com.calteza.ui.order.summary.OrderSummaryViewModel

internal suspend fun loadItemsHandler(vm: OrderSummaryViewModel) {
    when (val result = vm.orderRepository.getCart()) {
        is Failure -> {
            ErrorHandler.handle(result.error)
        }

        is ResultSuccess -> {
            // A null success value keeps the previous notes. The list is stored before the emits,
            // so both events see the updated notes.
            result.value?.let { list ->
                vm.orderNotes = list
            }

            vm.discountEvents.emit(
                ShowNotesBtn(
                    vm.orderNotes.isNotEmpty()
                )
            )

            vm.discountEvents.emit(
                ShowSaveNoteBtn(
                    OrderSummaryViewModel.isNoteNameAvailable(vm, vm.uiState.value.notes)
                )
            )
        }
    }
}
