/*
 * Fetches settings and applies their theme, loading the customer profile when a token is stored
 * but no customer is set. It then publishes a ModeEvent built from the session and settings to
 * stateFlow.
 */
package app.landing

import com.calteza.ui.landing.LandingActivityViewModel
import app.action.Result

suspend fun SettingsLoader(
    viewModel : LandingActivityViewModel
) {

    viewModel.settingsRepo.getSettings().let { data ->
        data.applyTheme()

        // load the profile when a token is stored
        // but no customer is known yet
        if (viewModel.sessionManager.prefs.getString("ACCESS_TOKEN", null) != null
            && viewModel.sessionManager.customer == null) {

            // A failed profile load only shows the error; the ModeEvent below is still published,
            // with null name, email and phone.
            when (val result = viewModel.profileRepo.getCustomerProfile()) {

                is Result.Failure -> result.error.showError()
                is Result.Success -> {

                    viewModel.sessionManager.setCustomer(result.data)
                }
            }
        }

        viewModel.stateFlow.value = ModeEvent(
            logged    = viewModel.sessionManager.isLoggedIn(),
            name      = viewModel.sessionManager.customer?.fullName,
            email     = viewModel.sessionManager.customer?.email,
            phone     = viewModel.sessionManager.customer?.phone,
            isGuestOk = data.isGeneral ?: false
        )
    }
}
