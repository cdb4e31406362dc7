package app.restaurant

/** One page of a restaurant's reviews. */
data class RestaurantPageRequest(val id: Int, var page: Int = 1, val pageSize: Int = 20)
