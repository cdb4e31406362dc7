/*
 * Retrofit calls for restaurants: one restaurant, a page of restaurants, a page of reviews, and
 * the favourite toggle. Paging, filters and location travel in the params map, with each entry
 * sent as one query parameter, so callers build those keys themselves.
 */
package app.api

import app.network.Routes
import com.calteza.data.network.model.request.restaurant.RestaurantFavoriteRequest
import com.calteza.data.network.model.response.restaurant.RestaurantListResponse
import com.calteza.data.network.model.response.restaurant.RestaurantReviewResponse
import com.calteza.model.restaurant.Restaurant
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface RestaurantApi {
    /** One restaurant with its menu, for the location in params. */
    @GET(Routes.RESTAURANT)
    suspend fun getRestaurant(@Path("id") restaurantId: Int, @QueryMap params: Map<String, String>): Response<Restaurant>

    /** A page of restaurants (search, filters, favourites). */
    @GET(Routes.RESTAURANTS)
    suspend fun searchRestaurants(@QueryMap params: Map<String, String>): Response<RestaurantListResponse>

    /** A page of a restaurant's reviews. */
    @GET(Routes.RESTAURANT_REVIEWS)
    suspend fun getRestaurants(@Path("id") restaurantId: Int, @QueryMap params: Map<String, String>): Response<RestaurantReviewResponse>

    /**
     * Sends the request as the body, and the reply carries no value (Unit), so the new favourite
     * state is not in the answer.
     */
    @POST(Routes.RESTAURANT_FAVORITE)
    suspend fun toggleFavorite(@Body request: RestaurantFavoriteRequest): Response<Unit>
}
