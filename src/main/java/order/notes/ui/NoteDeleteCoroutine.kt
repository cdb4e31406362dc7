package order.notes.ui

import app.action.Failure
import app.action.ResultSuccess
import app.order.item.OrderNoteState
import com.calteza.model.order.OrderNote
import com.calteza.ui.order.note.OrderNotesViewModel
import errors.ErrorHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The launch block of a note's delete button (new NoteDeleteCoroutine(vm, note, null)): deletes the
 * saved note, then drops its row from the list. A failure shows the error and keeps the row.
 */
class NoteDeleteCoroutine(
    private val viewModel: OrderNotesViewModel,
    private val note: OrderNote,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.orderRepository.deleteOrderNote(note.id)) {
            is Failure -> ErrorHandler.handle(result.error)
            is ResultSuccess -> {
                @Suppress("UNCHECKED_CAST")
                val notesState = viewModel.notesState as MutableStateFlow<List<OrderNoteState>>
                notesState.value = notesState.value.filter { it.note.id != note.id }
            }
        }
    }
}
