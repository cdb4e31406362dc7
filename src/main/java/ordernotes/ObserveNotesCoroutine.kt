/*
 * Collects the notes view model's notesState with collectLatest, passing each list to a
 * NotesVisibilityUpdater cast to an untyped suspend function.
 */
package ordernotes

import com.calteza.ui.order.note.OrderNotesDialog
import com.calteza.ui.order.note.OrderNotesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import order.notes.ui.NotesVisibilityUpdater

/** The launch block OrderNotesDialog starts: hands each notes list of the view model to NotesVisibilityUpdater. */
class ObserveNotesCoroutine(private val dialog: OrderNotesDialog, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = dialog.viewModel.value as OrderNotesViewModel
        @Suppress("UNCHECKED_CAST")
        val update = NotesVisibilityUpdater(dialog, null) as suspend (Any?) -> Unit
        // A newer list cancels an update still running; the call returns only when the flow ends
        // or the coroutine is cancelled.
        viewModel.notesState.collectLatest { update(it) }
    }
}
