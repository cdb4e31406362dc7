package app.landing

import com.calteza.ui.landing.LandingActivityViewModel

suspend fun PendingInputSubmitter(
    pendingToken: String?,
    viewModel    : LandingActivityViewModel,
) {

    // A null token means there is nothing to register, so no remote call is made.
    if (pendingToken != null) {
        viewModel.deviceRemote.registerDeviceToken(pendingToken)
    }
}

/** The same job in the form the token listener (DispatchLambda2 kind 11) launches it in. */
class PendingInputSubmitter(private val pendingToken: String?, private val viewModel: LandingActivityViewModel, unused: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = PendingInputSubmitter(pendingToken, viewModel)
}
