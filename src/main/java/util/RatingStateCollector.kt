package util

import com.calteza.ui.order.rating.RatingDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The rating dialog's collector of the form state: each state goes to RatingDialogUpdater(0). */
class RatingStateCollector(private val dialog: RatingDialog, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.getViewModel().formState.collect(RatingDialogUpdater(dialog, 0))
    }
}
