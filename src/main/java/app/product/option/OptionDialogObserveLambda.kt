package app.product.option

import com.calteza.ui.product.option.OptionDialog
import app.flow2.UiEventHandler

suspend fun observeOptions(dialog: OptionDialog) {
    val handler = UiEventHandler(dialog, 6)
    // Suspends for as long as the event flow keeps emitting.
    dialog.viewModelLazy.value.uiEvents.collect(handler)
}
