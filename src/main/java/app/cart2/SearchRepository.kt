/*
 * Keeps only the most recent search request and its result, so repeating the same request does not
 * call SearchApi again.
 */
package app.cart2

import app.action.Result
import app.banner.BannerRequest
import app.network.SearchApi
import app.tasks.toResult
import com.calteza.model.Banner

class SearchRepository(private val api: SearchApi) {

    private var cachedResult: Result<List<Banner>?>? = null
    private var lastRequest: BannerRequest? = null

    suspend fun search(query: BannerRequest): Result<List<Banner>?> {
        // A failed result is cached as well, so repeating an equal query returns that failure
        // until a different query is made.
        if (cachedResult == null || query != lastRequest) {
            lastRequest = query
            cachedResult = api.search(query.toQueryParams()).toResult()
        }
        return cachedResult!!
    }

    suspend fun fetchBanners(query: BannerRequest) = search(query)
}
