/*
 * Fetches the text of one help topic and shows it in a popup, or sends a warning with the error
 * message when the fetch fails.
 */
package account.action

import androidx.lifecycle.viewModelScope
import com.calteza.model.HelpTopic
import kotlinx.coroutines.launch
import com.calteza.ui.profile.help.HelpViewModel
import app.action.Failure
import app.action.HelpPopup
import app.action.ResultSuccess
import app.action.Warning

fun HelpViewModel.loadHelpTopic(topic: HelpTopic) {
    viewModelScope.launch {
        when (val topicResult = helpRepository.fetchHelpTopic(topic)) {
            is Failure -> {
                events.send(Warning(topicResult.error.message))
            }
            is ResultSuccess -> {
                // A success with no value ends quietly, with neither popup nor warning.
                val response = topicResult.value ?: return@launch
                events.send(HelpPopup(response.text, null))
            }
        }
    }
}
