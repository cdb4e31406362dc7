package app.register

import app.flow2.UiEventHandler
import com.calteza.ui.onboarding.register.RegisterFragment

class RegisterCollectFlow(private val fragment: RegisterFragment) {
    suspend fun run() {
        // Each uiState emission goes to the handler. This suspends until collection ends or is
        // cancelled.
        fragment.viewModel.uiState.collect(UiEventHandler(fragment, 3))
    }
}
