package rb

import kotlinx.coroutines.CoroutineScope

class SignInOrRegisterObserver(
    val fragment: SignInOrRegisterFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel

        // Each banner emission goes to the fragment handler until collection is cancelled.
        viewModel.banners.flow.collect(SignInOrRegisterHandler(fragment, 0))
    }
}
