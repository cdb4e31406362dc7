package account.action

import com.calteza.ui.profile.help.HelpViewModel
import app.action.DeleteAccountSuccess
import app.action.Failure
import app.action.LoadingEvent
import app.action.ResultSuccess
import app.action.Warning

fun HelpViewModel.loadHelp() {
    launch {
        events.send(LoadingEvent(true))
        when (val result = authRepository.getCaptchaStatus()) {
            is Failure -> {
                events.send(
                    Warning(
                        description = result.error.message
                    )
                )
            }
            is ResultSuccess -> {
                // The session is cleared before the success event, so its handlers run without
                // one.
                sessionRepository.clearSession()
                events.send(DeleteAccountSuccess(action = this@loadHelp::loadHelp))
            }
        }
        // Reached from both branches, closing the loading state opened above.
        events.send(LoadingEvent(false))
    }
}
