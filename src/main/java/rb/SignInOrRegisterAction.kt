/*
 * Coroutine body that collects the view model's pending actions and hands each one to a handler
 * for this fragment. That handler is wrapped in an adapter.
 */
package rb

import app.callbacks.SuspendLambdaAdapter
import kotlinx.coroutines.CoroutineScope
import com.calteza.ui.onboarding.sign_in_or_register.SignInOrRegisterFragment
import kotlin.coroutines.Continuation

class SignInOrRegisterAction(
    val fragment: SignInOrRegisterFragment
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: SignInOrRegisterFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        // The view model is read from the fragment once, when the job starts.
        val viewModel = fragment.viewModel

        viewModel.pendingActions.collect(
            SuspendLambdaAdapter(SignInOrRegisterHandler(fragment, 1), 1)
        )
    }
}
