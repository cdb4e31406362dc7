package app.network

import com.calteza.model.Banner
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface SearchApi {
    /** The banners for the location in params. */
    @GET(Routes.BANNERS)
    suspend fun search(@QueryMap params: Map<String, String>): Response<List<Banner>>
}
