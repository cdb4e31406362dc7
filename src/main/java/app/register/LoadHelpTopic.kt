/*
 * Fetches a help topic through the register view model's repository and turns the outcome into a
 * one-shot event. Success sends a help popup with the response text, and failure sends a warning
 * with the error message.
 */
package app.register

import app.action.Failure
import app.action.HelpPopup
import app.action.ResultSuccess
import app.action.Warning
import com.calteza.model.HelpTopic
import com.calteza.ui.onboarding.register.RegisterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadHelpTopic(
    private val viewModel: RegisterViewModel,
    private val topic: HelpTopic
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored, and this constructor only delegates.
     */
    constructor(viewModel: RegisterViewModel, topic: HelpTopic, continuation: Continuation<*>?) : this(viewModel, topic)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (val result = viewModel.repository.fetchHelpTopic(topic)) {
            is ResultSuccess -> {
                val response = result.data
                // A success with null data sends nothing, so the user sees neither a popup nor a
                // warning.
                if (response != null) {
                    viewModel.events.send(HelpPopup(response.text, null))
                }
            }
            is Failure -> viewModel.events.send(Warning(result.error.message))
        }
    }
}
