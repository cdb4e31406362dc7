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
