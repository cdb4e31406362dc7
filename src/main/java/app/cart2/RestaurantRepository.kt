/*
 * Wraps RestaurantApi calls in ErrorHandler.handle and, while the ContextConfig flag enabled is
 * true, reports Firebase Analytics events built from the requests and responses. Loading one
 * restaurant logs a view_item event. A search logs its term before the request is sent and logs
 * view_item_list after the response arrives. Response-based events are logged inside also on the
 * raw response, so they run before ErrorHandler.handle sees it and only when the body is non-null.
 * Several methods are aliases that forward to others.
 */
package app.cart2

import android.os.Bundle
import app.api.RestaurantApi
import app.banner.BannerRequest
import app.common.ContextConfig
import app.core.error.ErrorHandler
import app.logging.AppLogger
import app.restaurant.RestaurantListRequest
import app.restaurant.RestaurantPageRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.calteza.data.network.model.request.restaurant.RestaurantFavoriteRequest
import com.calteza.model.address.Address

class RestaurantRepository(
    private val api: RestaurantApi,
    private val analytics: ContextConfig,
) {
    suspend fun loadRestaurant(restaurantId: Int, address: Address?) = ErrorHandler.handle(
        api.getRestaurant(restaurantId, BannerRequest(address, 2).toQueryParams()).also { response ->
            response.body()?.takeIf { analytics.enabled }?.let { restaurant ->
                AppLogger.d("RestaurantID: %s", restaurant.id)
                // Firebase takes items as a Parcelable array under ITEMS, so the single restaurant
                // is wrapped in a one-element array.
                val item = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, restaurant.id.toString())
                    putString(FirebaseAnalytics.Param.ITEM_NAME, restaurant.title)
                }
                FirebaseAnalytics.getInstance(analytics.context).logEvent(
                    FirebaseAnalytics.Event.VIEW_ITEM,
                    Bundle().apply { putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(item)) },
                )
            }
        },
    )

    suspend fun searchRestaurants(request: RestaurantListRequest) = run {
        // toQueryParams is built twice, here and for the API call. The search event fires only
        // when that map has a search key, and it fires before the request is made.
        request.toQueryParams()["search"]?.also { searchTerm ->
            if (analytics.enabled) {
                AppLogger.d("Search: %s", searchTerm)
                FirebaseAnalytics.getInstance(analytics.context).logEvent(
                    FirebaseAnalytics.Event.SEARCH,
                    Bundle().apply { putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm) },
                )
            }
        }
        ErrorHandler.handle(
            api.searchRestaurants(request.toQueryParams()).also { response ->
                response.body()?.restaurants?.takeIf { analytics.enabled }?.let { restaurants ->
                    // Prefixed ids are collected but not reported
                    val itemIds = ArrayList<String>()
                    val items = ArrayList<Bundle>()
                    for (restaurant in restaurants) {
                        itemIds.add("R${restaurant.id}")
                        items.add(
                            Bundle().apply {
                                putString(FirebaseAnalytics.Param.ITEM_ID, restaurant.id.toString())
                                putString(FirebaseAnalytics.Param.ITEM_NAME, restaurant.title)
                            },
                        )
                    }
                    FirebaseAnalytics.getInstance(analytics.context).logEvent(
                        FirebaseAnalytics.Event.VIEW_ITEM_LIST,
                        Bundle().apply { putParcelableArray(FirebaseAnalytics.Param.ITEMS, items.toTypedArray()) },
                    )
                }
            },
        )
    }

    suspend fun listRestaurants(request: RestaurantPageRequest) = ErrorHandler.handle(
        api.getRestaurants(
            request.id,
            hashMapOf(
                "page" to request.page.toString(),
                "page_size" to request.pageSize.toString(),
            ),
        ),
    )

    suspend fun toggleFavorite(restaurantId: Int, action: RestaurantFavoriteRequest.Action) =
        ErrorHandler.handle(api.toggleFavorite(RestaurantFavoriteRequest(restaurantId, action)))

    suspend fun fetchRestaurants(request: RestaurantListRequest) = searchRestaurants(request)

    suspend fun loadRestaurants(request: RestaurantListRequest) = searchRestaurants(request)

    /**
     * Uses the same endpoint and parameters as listRestaurants.
     */
    suspend fun listReviews(request: RestaurantPageRequest) = listRestaurants(request)

    suspend fun setFavorite(restaurantId: Int, action: RestaurantFavoriteRequest.Action) =
        toggleFavorite(restaurantId, action)

    /**
     * The action is fixed to ADD, while setFavorite and toggleFavorite take it from the caller.
     */
    suspend fun addFavorite(restaurantId: Int) =
        toggleFavorite(restaurantId, RestaurantFavoriteRequest.Action.ADD)
}
