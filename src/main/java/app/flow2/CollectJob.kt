package app.flow2

import app.lifecycle.repeatOnState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Coroutine body that, inside repeatOnState for the source, collects the events into a UiEventHandler.
fun collectJob(source: BaseNavActivity, events: Flow<*>): suspend CoroutineScope.() -> Unit = {
    repeatOnState(source) {
        // Suspends this block until the flow completes or its coroutine is cancelled.
        events.collect(UiEventHandler(source, 0))
    }
}
