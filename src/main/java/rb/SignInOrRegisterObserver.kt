/*
 * Coroutine body that collects the view model's banner flow and passes each emission to a handler
 * bound to the fragment.
 */
package rb

import kotlinx.coroutines.CoroutineScope
import com.calteza.ui.onboarding.sign_in_or_register.SignInOrRegisterFragment
import kotlin.coroutines.Continuation

class SignInOrRegisterObserver(
    val fragment: SignInOrRegisterFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored, so both constructors build the same observer.
     */
    constructor(fragment: SignInOrRegisterFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel

        viewModel.banners.flow.collect(SignInOrRegisterHandler(fragment, 0))
    }
}
