/*
 * Collects the register view model's UI state and passes each value to a UiEventHandler built from
 * the fragment and 3.
 */
package app.register

import app.flow2.UiEventHandler
import com.calteza.ui.onboarding.register.RegisterFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RegisterCollectFlow(private val fragment: RegisterFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: RegisterFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // collect does not return until the flow ends or the calling coroutine is cancelled.
        fragment.viewModel.uiState.collect(UiEventHandler(fragment, 3))
    }
}
