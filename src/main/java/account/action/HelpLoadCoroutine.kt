package account.action

import androidx.lifecycle.viewModelScope
import com.calteza.ui.profile.help.HelpViewModel
import app.action.MainDestination
import kotlinx.coroutines.launch
import app.action.DeleteAccountSuccess
import app.action.Failure
import app.action.LoadingEvent
import app.action.ResultSuccess
import app.action.Warning

fun HelpViewModel.loadHelp() {
    viewModelScope.launch {
        events.send(LoadingEvent(true))
        when (val result = authRepository.getCaptchaStatus()) {
            is Failure -> {
                events.send(
                    Warning(
                        result.error.message
                    )
                )
            }
            is ResultSuccess -> {
                // The session is cleared before the success event, so its handlers run without
                // one; its button leaves for the start screens as signing out does.
                sessionRepository.clearSession()
                events.send(DeleteAccountSuccess { events.trySend(MainDestination(null)) })
            }
        }
        // Reached from both branches, closing the loading state opened above.
        events.send(LoadingEvent(false))
    }
}
