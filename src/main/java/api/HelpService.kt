/*
 * One Retrofit call that fetches a help topic, with the topic string filling the path's topic
 * segment.
 */
package api

import app.network.Routes
import com.calteza.data.network.model.response.HelpTopicResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface HelpService {
    @GET(Routes.HELP_TOPIC)
    suspend fun fetchHelpTopic(@Path("topic") topic: String): Response<HelpTopicResponse>
}
