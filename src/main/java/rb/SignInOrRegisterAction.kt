package rb

import app.callbacks.SuspendLambdaAdapter
import kotlinx.coroutines.CoroutineScope

class SignInOrRegisterAction(
    val fragment: SignInOrRegisterFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel

        // Pending actions go to the same handler class as banners, wrapped in SuspendLambdaAdapter
        // first.
        viewModel.pendingActions.collect(
            SuspendLambdaAdapter(SignInOrRegisterHandler(fragment, 1), 1)
        )
    }
}
