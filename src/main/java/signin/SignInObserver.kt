package signin

import app.flow2.UiEventHandler
import kotlinx.coroutines.CoroutineScope

class SignInObserver(
    val fragment: SignInFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val phoneState = fragment.viewModel.phoneState

        // Collecting suspends this job while the flow keeps emitting.
        phoneState.collect(UiEventHandler(fragment, 4))
    }
}
