/*
 * Collects the option dialog's UI events in a coroutine. The launch block calls observeOptions,
 * which wraps the dialog in a UiEventHandler and passes it each event from the view model's
 * uiEvents until the collecting coroutine ends.
 */
package app.product.option

import com.calteza.ui.product.option.OptionDialog
import com.calteza.ui.product.option.OptionViewModel
import app.flow2.UiEventHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun observeOptions(dialog: OptionDialog) {
    val handler = UiEventHandler(dialog, 6)
    (dialog.viewModelLazy.value as OptionViewModel).uiEvents.collect(handler)
}

/** The launch block OptionDialog starts (new OptionDialogObserveLambda(this, null)): observeOptions(dialog). */
class OptionDialogObserveLambda(private val dialog: OptionDialog, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observeOptions(dialog)
}
