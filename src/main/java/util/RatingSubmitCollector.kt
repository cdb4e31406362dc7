package util

import com.calteza.ui.order.rating.RatingDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The rating dialog's collector of the submit outcome: each one goes to RatingDialogUpdater(1),
 * which hands the result to the caller and closes the dialog.
 */
class RatingSubmitCollector(private val dialog: RatingDialog, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.getViewModel().submitted.collect(RatingDialogUpdater(dialog, 1))
    }
}
