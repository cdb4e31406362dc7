/*
 * Fetches a help topic by sending the topic's param value to the help service, and returns the
 * response wrapped in a Result by ErrorHandler.handle.
 */
package app.cart2

import api.HelpService
import app.action.Result
import com.calteza.model.HelpTopic
import com.calteza.data.network.model.response.HelpTopicResponse
import errors.ErrorHandler

class HelpRemoteSource(
    private val api: HelpService,
) {
    suspend fun fetchHelpTopic(topic: HelpTopic): Result<HelpTopicResponse?> =
        ErrorHandler.handle(api.fetchHelpTopic(topic.param))
}
