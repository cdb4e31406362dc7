/*
 * Coroutine body that collects the sign-in view model's phone state and routes each value to a UI
 * event handler bound to the fragment.
 */
package signin

import app.flow2.UiEventHandler
import com.calteza.ui.onboarding.sign_in.SignInFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SignInObserver(
    val fragment: SignInFragment
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: SignInFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        val phoneState = fragment.viewModel.phoneState

        phoneState.collect(UiEventHandler(fragment, 4))
    }
}
